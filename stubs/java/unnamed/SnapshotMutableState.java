// Stand-in for Compose's SnapshotMutableStateImpl(value, policy): mutableStateOf's state. A write
// that the policy does not find equal stores the value and schedules a recomposition. Without a
// policy, values are compared with equals (structural equality).
package unnamed;

import java.util.Objects;

public class SnapshotMutableState implements MutableStateValue, ValueState, r71 {
    public final MutationPolicy policy;
    /**
     * One field is shared by all threads, unlike Compose, where each snapshot keeps its own record
     * until that snapshot is applied.
     */
    private volatile Object value;

    public SnapshotMutableState(Object value, MutationPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        Object old = this.value;
        if (policy != null ? policy.areEqual(old, value) : Objects.equals(old, value)) {
            return;
        }
        this.value = value;
        Composer.scheduleRecomposition();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
