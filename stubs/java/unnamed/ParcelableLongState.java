// Stand-in for Compose's ParcelableSnapshotMutableLongState: a long state written as one long.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableLongState extends LongStateHolder implements Parcelable {
    public ParcelableLongState(long value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getLongValue());
    }
}
