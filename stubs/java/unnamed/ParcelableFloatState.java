// Stand-in for Compose's ParcelableSnapshotMutableFloatState: a float state (a changed write
// schedules a recomposition) written as one float.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No CREATOR here, unlike Compose's class, so no Parcel restores it.
 */
public class ParcelableFloatState implements MutableStateValue, Parcelable {
    private volatile float value;

    public ParcelableFloatState(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        if (Float.compare(this.value, value) != 0) {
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
        setFloatValue(((Number) value).floatValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(value);
    }
}
