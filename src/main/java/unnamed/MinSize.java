/*
 * Wraps a minimum size that must compare above zero, with equality on that size.
 */
package unnamed;

public final class MinSize {

    public final float size;

    public MinSize(float size) {
        this.size = size;
        // The field is set before the check, and zero or negative values reach Checks.fail.
        if (!(FloatUtils.compare(size, 0.0f) > 0)) {
            Checks.fail("Provided min size should be larger than zero.");
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof MinSize) {
            float otherSize = ((MinSize) obj).size;
            return FloatUtils.equal(this.size, otherSize);
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(this.size);
    }

}
