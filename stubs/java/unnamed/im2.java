// Stand-in for Material3's Typography as SessionListContent reads it; see TypeScale.
package unnamed;

public final class im2 extends TypographyStyles {
    im2() {
    }
}
