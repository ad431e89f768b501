// Stand-in for Compose's mutableStateOf(value) (structural equality). SnapshotStates, ResultUtils
// (findSegment) and d21 (x) are its other hosts. Also Material3's PullToRefreshBox (refreshBox), and
// running a block under a measure usage of a layout root (runWithUsage).
package unnamed;

public class StateFactory {
    public static SnapshotMutableState mutableStateOf(Object value) {
        return new SnapshotMutableState(value, null);
    }

    public static SnapshotMutableState create(Object value) {
        return new SnapshotMutableState(value, null);
    }

    /** Material3's PullToRefreshBox as AppUtils calls it; see SurfaceLayouts.refreshBox. */
    public static void refreshBox(boolean isRefreshing, Object onRefresh, Modifier modifier, Object state, Object contentAlignment,
            Object indicator, Object content, Composer composer, int changed) {
        // Drops state, contentAlignment and indicator, which Material3's PullToRefreshBox uses for
        // the pull state, content alignment and the drawn indicator.
        SurfaceLayouts.refreshBox(isRefreshing, onRefresh, modifier, content, composer);
    }

    /** Runs block with state's usage set to usage (a UsageKinds value), then puts the old usage back. */
    public static void runWithUsage(MeasureState state, int usage, EffectBlock block) {
        Object previous = state.usage;
        state.setUsage(usage);
        try {
            block.run();
        } finally {
            state.setUsage(previous);
        }
    }
}
