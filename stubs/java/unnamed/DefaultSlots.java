// Stand-in for Material3 Scaffold's default slots: empty composable lambdas.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DefaultSlots {
    private static final Function2<Object, Object, Object> EMPTY = (composer, changed) -> Unit.INSTANCE;
    public static final ComposableBlock header = new ComposableBlock(0x7e7e0b01, false, EMPTY);
    public static final ComposableBlock action = new ComposableBlock(0x7e7e0b02, false, EMPTY);
    public static final ComposableBlock footer = new ComposableBlock(0x7e7e0b03, false, EMPTY);

    private DefaultSlots() {
    }
}
