// Stand-in for the fling spline constants of android's OverScroller, which foundation's fling uses:
// the inflexion point and the deceleration exponent (ln 0.78 / ln 0.9) and it minus one.
package unnamed;

public final class FlingConstants {
    public static final float inflexion = 0.35F;
    public static final float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));
    public static final float decelerationMinusOne = decelerationRate - 1.0F;

    private FlingConstants() {
    }
}
