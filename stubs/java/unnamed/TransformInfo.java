// Stand-in for Compose text TextGeometricTransform (horizontal scale and skew).
package unnamed;

public final class TransformInfo {
    public final float scaleX;
    public final float skewX;

    public TransformInfo(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransformInfo && Float.compare(((TransformInfo) o).scaleX, scaleX) == 0
                && Float.compare(((TransformInfo) o).skewX, skewX) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(scaleX) * 31 + Float.hashCode(skewX);
    }
}
