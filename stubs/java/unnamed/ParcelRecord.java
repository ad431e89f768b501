// Stand-in for androidx.activity's IntentSenderRequest as ParcelCreator reads it (kind 2): the
// intent sender, the fill-in intent, then the flag mask and values.
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelRecord implements Parcelable {
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public ParcelRecord(Parcel parcel) {
        intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
        fillInIntent = parcel.readParcelable(Intent.class.getClassLoader());
        flagsMask = parcel.readInt();
        flagsValues = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intentSender, flags);
        dest.writeParcelable(fillInIntent, flags);
        dest.writeInt(flagsMask);
        dest.writeInt(flagsValues);
    }
}
