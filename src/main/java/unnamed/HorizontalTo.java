/*
 * Path node holding one horizontal coordinate, with value equality over that float.
 */
package unnamed;

public final class HorizontalTo extends PathNode {
    public final float offset;

    public HorizontalTo(float offset) {
        super(3);
        this.offset = offset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalTo)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as distinct from -0.0, which matches
        // Float.hashCode below.
        return Float.compare(this.offset, ((HorizontalTo) obj).offset) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.offset);
    }

    public final String toString() {
        return "HorizontalTo(x=" + this.offset + ')';
    }

}
