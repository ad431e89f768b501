// Stand-in for androidx.versionedparcelable's ParcelImpl: a Parcelable carrying one parcelled
// value.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelImpl implements Parcelable {
    public final Parcelable value;

    public ParcelImpl(Parcel parcel) {
        // Reads a Parcelable, not androidx's VersionedParcelable.
        value = parcel.readParcelable(ParcelImpl.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(value, flags);
    }
}
