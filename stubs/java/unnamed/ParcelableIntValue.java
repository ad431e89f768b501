// Stand-in for a Parcelable holding one int (ParcelCreator kind 1).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableIntValue implements Parcelable {
    public final int value;

    public ParcelableIntValue(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }
}
