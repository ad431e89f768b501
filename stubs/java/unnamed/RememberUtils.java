// Stand-in for foundation's rememberLazyListState as ColorUtils names it; see ListStates.
package unnamed;

public final class RememberUtils extends ListStates {
    private RememberUtils() {
    }

    public static FlingAction rememberScrollBehavior(int firstIndex, Composer composer, int defaults) {
        return rememberListState(firstIndex, composer, defaults);
    }
}
