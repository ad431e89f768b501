// Stand-in for Compose layout ScaleFactor (scaleX, scaleY).
package unnamed;

/**
 * Scale has no equals, so two with the same factors are unequal, unlike Compose's ScaleFactor,
 * which compares by value.
 */
public final class Scale {
    public final float scaleX;
    public final float scaleY;

    public Scale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return "ScaleFactor(" + scaleX + ", " + scaleY + ")";
    }
}
