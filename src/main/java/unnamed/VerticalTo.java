/*
 * Path segment of kind 3 carrying one y coordinate. Equality uses Float.compare, so NaN equals NaN
 * and 0.0 differs from -0.0, which keeps it consistent with Float.hashCode.
 */
package unnamed;

public final class VerticalTo extends PathSegment {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VerticalTo)) return false;
        return Float.compare(y, ((VerticalTo) obj).y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "VerticalTo(y=" + y + ")";
    }
}
