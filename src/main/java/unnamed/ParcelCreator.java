/*
 * Serves as a single Parcelable.Creator for eight types selected by kind. Kinds 0 to 6 map in
 * order to ActivityResult, ParcelableIntValue, ParcelRecord, SavedStateRecord, ParcelImpl,
 * ParcelableFloatState and ParcelableIntState, and any other kind maps to ParcelableLongState.
 * Both switches must keep this mapping, and each read order must match how that type was written.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;



public final class ParcelCreator implements Parcelable.Creator {
   public final byte kind;

   public ParcelCreator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.kind) {
         case 0: {
            int resultCode = parcel.readInt();
            // The result code comes first, then an int marker: zero means no Intent follows and
            // yields null, while any other value lets Intent.CREATOR read it.
            Intent intent = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
            return new ActivityResult(intent, resultCode);
         }
         case 1:
            return new ParcelableIntValue(parcel.readInt());
         case 2:
            return new ParcelRecord(parcel);
         case 3: {
            SavedStateRecord record = new SavedStateRecord(parcel);
            // The record's constructor reads its own fields first, so this trailing int must be
            // read after it.
            record.savedValue = parcel.readInt();
            return record;
         }
         case 4:
            return new ParcelImpl(parcel);
         case 5:
            return new ParcelableFloatState(parcel.readFloat());
         case 6:
            return new ParcelableIntState(parcel.readInt());
         default:
            return new ParcelableLongState(parcel.readLong());
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch (this.kind) {
         case 0:
            return new ActivityResult[size];
         case 1:
            return new ParcelableIntValue[size];
         case 2:
            return new ParcelRecord[size];
         case 3:
            return new SavedStateRecord[size];
         case 4:
            return new ParcelImpl[size];
         case 5:
            return new ParcelableFloatState[size];
         case 6:
            return new ParcelableIntState[size];
         default:
            return new ParcelableLongState[size];
      }
   }
}
