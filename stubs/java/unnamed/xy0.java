// Stand-in for foundation's focus/hover state pair of an interaction (two Boolean states).
package unnamed;

public final class xy0 {
    public final SnapshotMutableState s = StateFactory.mutableStateOf(Boolean.FALSE);
    public final SnapshotMutableState t = StateFactory.mutableStateOf(Boolean.FALSE);

    public xy0() {
    }
}
