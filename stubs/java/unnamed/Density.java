// Stand-in for Compose's Density (dp to px) with the layout direction the files read from it.
package unnamed;

public interface Density {
    float getDensity();

    /**
     * Compose's Density declares fontScale abstract; here it defaults to 1.
     */
    default float getFontScale() {
        return 1.0F;
    }

    LayoutDirection getLayoutDirection();

    default float density() {
        return getDensity();
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toDp(int px) {
        return px / getDensity();
    }
}
