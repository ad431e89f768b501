// Stand-in for a holder of an android Handler (h) that callbacks are posted to (unidentified).
package unnamed;

import android.os.Handler;

public class aj0 {
    public final Handler h;

    public aj0(Handler h) {
        this.h = h;
    }
}
