// Stand-in for Material3's Typography as PageListItems reads it; see TypeScale.
package unnamed;

public class TypographyStyles extends AppTypography {
    TypographyStyles() {
    }
}
