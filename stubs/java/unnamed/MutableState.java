// Stand-in for Compose's MutableState<T>: a State whose value can be set; setting a different
// value schedules a recomposition. MutableStateValue, ValueState and r71 are its other
// names; SnapshotMutableState implements them all.
package unnamed;

public interface MutableState extends StateHolder, d72 {
    void setValue(Object value);
}
