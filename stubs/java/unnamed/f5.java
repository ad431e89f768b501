// Stand-in for a Runnable posted to aj0's Handler (unidentified); it runs its block.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class f5 implements Runnable {
    public final Object block;

    public f5(Object block) {
        this.block = block;
    }

    @Override
    public void run() {
        ((Function0) block).invoke();
    }
}
