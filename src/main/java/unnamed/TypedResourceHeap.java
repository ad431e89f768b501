/*
 * The same fields serve two roles. push and swap treat keys as a long[] binary heap, where keys
 * comparing lower by NumberUtils.compareLongs rise toward slot 0. In that role, indices maps each
 * heap slot to a stable handle, positions maps each handle back to its slot, and freeHead chains
 * unused handles. The resource methods instead treat keys as an XmlResourceParser and read a
 * TypedArray value only when the parser has the named attribute. They OR each TypedArray's
 * changing configurations into size.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

public final class TypedResourceHeap {
    /**
     * The heap element count in push, and the accumulated config-change bits in addConfigChanges.
     */
    public int size;
    /**
     * The handle stored at each heap slot, kept parallel to the keys array.
     */
    public int[] indices;
    /**
     * The first free handle. Each free entry in positions holds the next free handle.
     */
    public int freeHead;
    public Object keys;
    public Object positions;

    public final int push(long l) {
        int i = this.size + 1;
        long[] keyArray = (long[]) this.keys;
        int length = keyArray.length;
        // When full, keys and indices are doubled, so 8 slots holding 8 items grow to 16.
        if (i > length) {
            int i2 = length << 1;
            long[] newKeys = new long[i2];
            int[] newIndices = new int[i2];
            ArrayUtils.copyInto(keyArray, newKeys, 0, 0, keyArray.length);
            ArrayUtils.copyIntoDefault(0, 0, 14, this.indices, newIndices);
            this.keys = newKeys;
            this.indices = newIndices;
        }
        int i3 = this.size;
        this.size = i3 + 1;
        int[] positionArray = (int[]) this.positions;
        int length2 = positionArray.length;
        // When handles run out, a doubled positions array is prefilled as a free chain, then the
        // old entries are copied over its front.
        if (this.freeHead >= length2) {
            int i4 = length2 << 1;
            positionArray = new int[i4];
            // Each slot points to the next free slot.
            for (int i5 = 0; i5 < i4; i5++) {
                positionArray[i5] = i5 + 1;
            }
            ArrayUtils.copyIntoDefault(0, 0, 14, (int[]) this.positions, positionArray);
            this.positions = positionArray;
        }
        // Takes the head handle and advances the free chain to the entry it held.
        int i6 = this.freeHead;
        this.freeHead = positionArray[i6];
        long[] keyArray2 = (long[]) this.keys;
        keyArray2[i3] = l;
        this.indices[i3] = i6;
        // The handle's entry changes from a free-chain link to the heap slot of its key.
        positionArray[i6] = i3;
        while (i3 > 0) {
            // The parent of slot k is ((k+1)>>1)-1, so slots 1 and 2 map to 0 and slots 3 and 4
            // map to 1. The key sifts up while its parent compares greater.
            int i8 = ((i3 + 1) >> 1) - 1;
            if (NumberUtils.compareLongs(keyArray2[i8], l) > 0) {
                swap(i8, i3);
                i3 = i8;
            } else {
                break;
            }
        }
        // The returned handle stays valid as the key moves, because swap keeps positions current.
        return i6;
    }

    public final ComplexColor inflateComplexColor(TypedArray typedArray, Resources.Theme theme, String str, int i) {
        ComplexColor complexColor;
        if (XmlUtils.hasAttribute((XmlResourceParser) this.keys, str)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            // TypedValue types 28 to 31 are the color-int types, so their raw data is used as the
            // color. Other types are inflated from the resource id.
            if (typedValue.type < 28 || typedValue.type > 31) {
                Resources resources = typedArray.getResources();
                int resourceId = typedArray.getResourceId(i, 0);
                try {
                    complexColor = ComplexColor.inflate(resources, resourceId, theme);
                } catch (Exception e) {
                    // Inflation failures are logged, and the method falls through to the default
                    // color.
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                    complexColor = null;
                }
                if (complexColor != null) {
                    addConfigChanges(typedArray.getChangingConfigurations());
                    return complexColor;
                }
            } else {
                ComplexColor complexColor2 = new ComplexColor(null, typedValue.data);
                addConfigChanges(typedArray.getChangingConfigurations());
                return complexColor2;
            }
        }
        // A missing attribute or a failed inflation gives a ComplexColor with null and 0.
        ComplexColor complexColor3 = new ComplexColor(null, 0);
        addConfigChanges(typedArray.getChangingConfigurations());
        return complexColor3;
    }

    public final float getFloatOrDefault(TypedArray typedArray, String str, int i, float f) {
        float f2;
        // Uses f when the parser lacks the attribute. Config changes are recorded in either case.
        if (XmlUtils.hasAttribute((XmlResourceParser) this.keys, str)) {
            f2 = typedArray.getFloat(i, f);
        } else {
            f2 = f;
        }
        addConfigChanges(typedArray.getChangingConfigurations());
        return f2;
    }

    public final void swap(int i, int i2) {
        long[] keyArray = (long[]) this.keys;
        int[] indexArray = this.indices;
        int[] positionArray = (int[]) this.positions;
        long j = keyArray[i];
        keyArray[i] = keyArray[i2];
        keyArray[i2] = j;
        int i3 = indexArray[i];
        int i4 = indexArray[i2];
        indexArray[i] = i4;
        indexArray[i2] = i3;
        // After keys and handles are swapped, each handle's positions entry is set to its new
        // slot, so handles keep finding their keys.
        positionArray[i4] = i;
        positionArray[i3] = i2;
    }

    public final void addConfigChanges(int i) {
        int i2 = this.size;
        // ORs the flags into size, so a size of 0x1 combined with 0x4 gives 0x5.
        this.size = i | i2;
    }
}
