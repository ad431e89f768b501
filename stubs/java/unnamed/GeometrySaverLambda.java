// Stand-in for the save and restore lambdas of AppUtils' colour, size and int-offset savers (save
// 0, 2, 4; restore 1, 3, 5 and the float restore 6). rememberSaveable keeps values in memory
// here, so a value is saved and restored as it is.
package unnamed;

public final class GeometrySaverLambda implements Combiner, Task {
    public final byte kind;

    public GeometrySaverLambda(byte kind) {
        this.kind = kind;
    }

    /** Save: (scope, value) -> saved value. */
    @Override
    public Object apply(Object scope, Object value) {
        return value;
    }

    /** Restore: saved value -> value. */
    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
