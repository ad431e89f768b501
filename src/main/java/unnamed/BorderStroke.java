/*
 * Immutable pair of a stroke width and a brush spec, with value equality, a matching hash and a
 * readable string.
 */
package unnamed;

public final class BorderStroke {
    public final float width;
    public final BorderSpec brush;

    public BorderStroke(float width, BorderSpec brush) {
        this.width = width;
        this.brush = brush;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderStroke)) {
            return false;
        }
        BorderStroke other = (BorderStroke) obj;
        // Width is compared with FloatUtils.equal and the brush with its own equals, so both must
        // agree for a match.
        return FloatUtils.equal(this.width, other.width) && this.brush.equals(other.brush);
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.width) * 31) + this.brush.hashCode();
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + FloatUtils.toDpString(this.width) + ", brush=" + this.brush + ')';
    }
}
