// Stand-in for Material3 Scaffold's surface content: the ScaffoldLayout of the slots, a (composer,
// changed) function (see GroupMeasureLambda).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SurfaceBodyLambda implements Function2<Object, Object, Object> {
    public final int fabPosition;
    public final Object topBar;
    public final Object content;
    public final Object snackbar;
    public final Object fab;
    public final ShapeHolder insets;
    public final Object bottomBar;

    public SurfaceBodyLambda(int fabPosition, Object topBar, Object content, Object snackbar, Object fab, ShapeHolder insets,
            Object bottomBar) {
        this.fabPosition = fabPosition;
        this.topBar = topBar;
        this.content = content;
        this.snackbar = snackbar;
        this.fab = fab;
        this.insets = insets;
        this.bottomBar = bottomBar;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Ignores changed and passes 0 on, so no slot is skipped as unchanged, and builds a fresh
        // MeasureCache on every call.
        MeasureCache cache = new MeasureCache();
        LayoutCalls.subcompose(null, new GroupMeasureLambda(insets, new SlotLambda(topBar, (byte) 5), new SlotLambda(snackbar, (byte) 4),
                new SlotLambda(fab, (byte) 3), fabPosition, new SlotLambda(bottomBar, (byte) 2), cache,
                new CachedSlotLambda(content, cache, (byte) 3)), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
