// Stand-in for Material3's Typography as DetailContent reads it; see TypeScale.
package unnamed;

public final class im2 extends TypographyStyles {
    im2() {
    }
}
