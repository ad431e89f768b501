// Stand-in for a view's saved state as ParcelCreator reads it (kind 3): the super state, then one
// int (savedValue).
package unnamed;

import android.os.Parcel;
import android.view.AbsSavedState;

public class SavedStateRecord extends AbsSavedState {
    public int savedValue;

    public SavedStateRecord(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(savedValue);
    }
}
