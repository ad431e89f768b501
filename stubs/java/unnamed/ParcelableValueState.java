// Stand-in for Compose's ParcelableSnapshotMutableState(value, policy): a mutableStateOf state
// that can be written to a Parcel (the value, then the policy code: 0 structural, 1 never
// equal, 2 referential, told by how the policy compares).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableValueState extends SnapshotMutableState implements Parcelable {
    public ParcelableValueState(Object value, MutationPolicy policy) {
        super(value, policy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getValue());
        int code;
        Object probe = new Object();
        // A null or custom policy still gets a code here. Compose throws IllegalStateException for
        // any policy but its three built-in ones.
        if (policy == null || policy.areEqual("a", new String("a"))) {
            code = 0;
        } else if (!policy.areEqual(probe, probe)) {
            code = 1;
        } else {
            code = 2;
        }
        dest.writeInt(code);
    }
}
