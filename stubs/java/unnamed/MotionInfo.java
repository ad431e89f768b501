// Stand-in for Compose text TextMotion (linearity, subpixel text positioning).
package unnamed;

public final class MotionInfo {
    public final int linearity;
    public final boolean subpixelTextPositioning;

    public MotionInfo(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MotionInfo && ((MotionInfo) o).linearity == linearity
                && ((MotionInfo) o).subpixelTextPositioning == subpixelTextPositioning;
    }

    @Override
    public int hashCode() {
        return linearity * 31 + Boolean.hashCode(subpixelTextPositioning);
    }
}
