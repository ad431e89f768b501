// Stand-in for Material3's LocalTypography as DetailContent names it; see TypographyLocals.
package unnamed;

public final class km2 extends TypographyLocals {
    public static final LocalKey a = local;

    private km2() {
    }
}
