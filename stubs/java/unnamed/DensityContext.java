// Stand-in for Compose's DensityImpl(density, fontScale, fontScaleConverter).
package unnamed;

public final class DensityContext implements LayoutScope {
    public final float density;
    public final float fontScale;
    /**
     * Stored but never read; Compose's version converts sp with it.
     */
    public final Object converter;

    public DensityContext(float density, float fontScale, Object converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }
}
