/*
 * Parcelable holder of an activity result code and an optional Intent, with a readable toString
 * and a parcel layout of the code, then a presence flag, then the Intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {

    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator((byte) 0);

    public final int resultCode;

    public final Intent data;

    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String code;
        // -1 prints as RESULT_OK, 0 as RESULT_CANCELED, and any other code as its number, so 5
        // prints as 5.
        if (resultCode != -1) {
            code = resultCode != 0 ? String.valueOf(resultCode) : "RESULT_CANCELED";
        } else {
            code = "RESULT_OK";
        }

        return "ActivityResult{resultCode=" + code + ", data=" + data + '}';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        Intent data = this.data;
        // 1 marks a following Intent and 0 its absence; a reader has to consume the fields in this
        // order.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }
}
