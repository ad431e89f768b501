// Stand-in for ResultUtils' functions under their short names: x = mutableStateOf, D =
// Result.throwOnFailure; see ResultUtils.
package unnamed;

public class d21 extends ResultUtils {
    protected d21() {
    }

    public static SnapshotMutableState x(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static void D(Object result) {
        throwOnFailure(result);
    }
}
