// Stand-in for the restart blocks of ReaderUiUtils.saveableItem and subcomposeLayout (kept only:
// recomposition reruns the root).
package unnamed;

public final class RestartLambda {
    public final Object[] args;

    public RestartLambda(Object itemScope, Object holder, int index, Object key, int changed) {
        this.args = new Object[]{itemScope, holder, index, key, changed};
    }

    public RestartLambda(Object state, Object modifier, Object measurePolicy, int changed, byte kind) {
        this.args = new Object[]{state, modifier, measurePolicy, changed, kind};
    }
}
