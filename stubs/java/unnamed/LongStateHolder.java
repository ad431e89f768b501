// Stand-in for Compose's MutableLongState (mutableLongStateOf): a long state; a changed write
// schedules a recomposition.
package unnamed;

public class LongStateHolder implements MutableStateValue {
    private volatile long value;

    public LongStateHolder(long value) {
        this.value = value;
    }

    public long getLongValue() {
        return value;
    }

    public void setLongValue(long value) {
        // Writes skip snapshots here, unlike Compose, where a write inside a snapshot stays
        // isolated until applied.
        if (this.value != value) {
            this.value = value;
            Composer.scheduleRecomposition();
        }
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        setLongValue(((Number) value).longValue());
    }
}
