// Stand-in for foundation's NestedScrollSource default: the mode a scroll delta comes from (1 user
// input, 2 side effect / fling).
package unnamed;

public final class OverscrollConfig {
    public static final int DEFAULT_MODE = 1;

    private OverscrollConfig() {
    }
}
