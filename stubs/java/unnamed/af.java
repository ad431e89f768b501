// Stand-in for a holder of a pending job (t) that TaskDispatcher cancels (unidentified).
package unnamed;

import kotlinx.coroutines.Job;

public class af {
    public Job t;

    public af() {
    }
}
