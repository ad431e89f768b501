// Stand-in for the save and restore lambdas of AppUtils' geometry savers (float, int, dp, size,
// offset, rect; save 19, 20, 22, 24, 26, 28, restore 21, 23, 25, 27, 29). rememberSaveable keeps
// values in memory here, so a value is saved and restored as it is.
package unnamed;

public final class SaverLambda implements Combiner, Task {
    public final byte kind;

    public SaverLambda(byte kind) {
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
