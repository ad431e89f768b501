/*
 * Value object holding the seven parameters of one arc step in a path: two ellipse radii, theta,
 * the isMoreThanHalf and isPositiveArc flags, and a dx/dy pair. The constructor passes 3 to
 * PathOperation and then stores the fields, none of which change afterwards. equals, hashCode and
 * toString all cover every field, so two instances built from the same values compare equal and
 * hash alike.
 */
package unnamed;

public final class RelativeArcTo extends PathOperation {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeArcTo)) {
            return false;
        } else {
            RelativeArcTo relativeArcTo = (RelativeArcTo)other;
            // Float fields are compared with Float.compare, so NaN matches NaN and 0.0 differs
            // from -0.0, in line with how the hash treats floats.
            if (Float.compare(this.horizontalEllipseRadius, relativeArcTo.horizontalEllipseRadius) != 0) {
                return false;
            } else if (Float.compare(this.verticalEllipseRadius, relativeArcTo.verticalEllipseRadius) != 0) {
                return false;
            } else if (Float.compare(this.theta, relativeArcTo.theta) != 0) {
                return false;
            } else if (this.isMoreThanHalf != relativeArcTo.isMoreThanHalf) {
                return false;
            } else if (this.isPositiveArc != relativeArcTo.isPositiveArc) {
                return false;
            } else if (Float.compare(this.arcStartDx, relativeArcTo.arcStartDx) != 0) {
                return false;
            } else {
                return Float.compare(this.arcStartDy, relativeArcTo.arcStartDy) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int horizontalHash = Float.hashCode(this.horizontalEllipseRadius) * 31;
        int verticalHash = Strings.hashCombineFloat(this.verticalEllipseRadius, horizontalHash, 31);
        // Each field is folded into the running hash in declaration order with multiplier 31,
        // including both booleans, so any field that affects equals also affects the hash.
        int flagsHash = JsoupUtils.hashCombineBoolean(JsoupUtils.hashCombineBoolean(Strings.hashCombineFloat(this.theta, verticalHash, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc);
        int dxHash = Strings.hashCombineFloat(this.arcStartDx, flagsHash, 31);
        return Float.hashCode(this.arcStartDy) + dxHash;
    }

    @Override
    public final String toString() {
        return Strings.newBuilder("RelativeArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=")
                .append(this.theta)
                .append(", isMoreThanHalf=").append(this.isMoreThanHalf)
                .append(", isPositiveArc=").append(this.isPositiveArc)
                .append(", arcStartDx=").append(this.arcStartDx)
                .append(", arcStartDy=").append(this.arcStartDy)
                .append(")").toString();
    }
}
