// Stand-in for Material3 ScaffoldLayout's restart block: it keeps the arguments. This runtime
// recomposes from the root, so a restart block is never run.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class GroupRestartLambda implements Function2<Object, Object, Object> {
    public final Object[] arguments;

    public GroupRestartLambda(int fabPosition, Object topBar, Object content, Object snackbar, Object fab, GroupSpec insets,
            Object bottomBar, int changed) {
        this.arguments = new Object[] {fabPosition, topBar, content, snackbar, fab, insets, bottomBar, changed};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
