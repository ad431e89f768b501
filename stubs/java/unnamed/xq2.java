// Stand-in for Compose foundation WindowInsets as SideFilteredInsets names it: a(bottom), b(top),
// c(right), d(left). It is an InsetsSpec, so it goes wherever one is taken.
package unnamed;

public interface xq2 extends InsetsSpec {
    int a(lz density);

    int b(lz density);

    int c(lz density, wt0 layoutDirection);

    int d(lz density, wt0 layoutDirection);

    @Override
    default int left(Density density, LayoutDirection layoutDirection) {
        return d(asLz(density), (wt0) layoutDirection);
    }

    @Override
    default int top(Density density) {
        return b(asLz(density));
    }

    @Override
    default int right(Density density, LayoutDirection layoutDirection) {
        return c(asLz(density), (wt0) layoutDirection);
    }

    @Override
    default int bottom(Density density) {
        return a(asLz(density));
    }

    /** The density as an lz (the densities of the stand-in already are). */
    static lz asLz(final Density density) {
        if (density instanceof lz) {
            return (lz) density;
        }
        return new lz() {
            @Override
            public float getDensity() {
                return density.getDensity();
            }

            @Override
            public float getFontScale() {
                return density.getFontScale();
            }

            @Override
            public LayoutDirection getLayoutDirection() {
                return density.getLayoutDirection();
            }
        };
    }
}
