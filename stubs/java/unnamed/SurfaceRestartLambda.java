// Stand-in for Material3 Scaffold's restart block: it keeps the arguments. This runtime recomposes from
// the root, so a restart block is never run.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SurfaceRestartLambda implements Function2<Object, Object, Object> {
    public final Object[] arguments;

    public SurfaceRestartLambda(Object modifier, Object topBar, Object bottomBar, Object snackbar, Object fab, int fabPosition,
            long containerColor, long contentColor, Object insets, Object content, int changed, int defaults) {
        this.arguments = new Object[] {modifier, topBar, bottomBar, snackbar, fab, fabPosition, containerColor, contentColor, insets,
                content, changed, defaults};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
