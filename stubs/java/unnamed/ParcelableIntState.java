// Stand-in for Compose's ParcelableSnapshotMutableIntState: an int state written as one int.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableIntState extends IntStateHolder implements Parcelable {
    public ParcelableIntState(int value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getIntValue());
    }
}
