// Stand-in for Compose's MutableIntState (mutableIntStateOf): an int state; a changed write
// schedules a recomposition.
package unnamed;

public class IntStateHolder implements MutableStateValue {
    private volatile int value;

    public IntStateHolder(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        // A changed write schedules recomposition at once, where Compose records it in a snapshot.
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
        setIntValue(((Number) value).intValue());
    }
}
