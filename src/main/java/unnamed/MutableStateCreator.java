/*
 * Restores ParcelableValueState objects from a Parcel, reading the value first and then an int
 * code that selects the mutation policy. Both createFromParcel overloads go through readState. A
 * null class loader falls back to this class's own loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableStateCreator implements Parcelable.ClassLoaderCreator {

    public static ParcelableValueState readState(Parcel parcel, ClassLoader classLoader) {
        Object readValue = parcel.readValue(classLoader == null
            ? MutableStateCreator.class.getClassLoader() : classLoader);
        // Read order matters: the policy int must come right after the value.
        int policyCode = parcel.readInt();
        MutationPolicy policy;
        switch (policyCode) {
            case 0:
                policy = PolicyKind.Eleven;
                break;
            case 1:
                policy = PolicyKind.Alternate;
                break;
            case 2:
                policy = PolicyKind.ReferentialEquality;
                break;
            // Codes other than 0, 1 and 2 are reported through ContinuationUtils.log with the code
            // in the message, and no state is built.
            default:
                ContinuationUtils.log(Strings.surroundNumber(
                    policyCode, "Unsupported MutableState policy ", " was restored"));
                return null;
        }
        return new ParcelableValueState(readValue, policy);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readState(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableValueState[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readState(parcel, classLoader);
    }
}
