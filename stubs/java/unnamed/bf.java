// Stand-in for a holder of a waiting continuation (c) that TaskDispatcher resumes once (unidentified).
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public class bf {
    public CancellableContinuation c;

    public bf() {
    }
}
