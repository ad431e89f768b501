// Stand-in for a Compose withTransform call as OpcodeDispatcher (case 23) names it: the draw scope it
// applies to and the drawing block run inside the transform.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Transaction {
    public final DatabaseOwner target;
    public final Function0<?> block;

    public Transaction(DatabaseOwner target, Function0<?> block) {
        this.target = target;
        this.block = block;
    }

    public void run() {
        block.invoke();
    }
}
