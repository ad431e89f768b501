// Stand-in for Material3's Typography as AppUtils reads it; see TypeScale.
package unnamed;

public class AppTypography extends TypeScale {
    AppTypography() {
    }
}
