// Stand-in for Material3's DividerDefaults as PolicyKind reads them: thickness (dp), colour token and
// the shape slot (typed as the vertical alignment PolicyKind passes on).
package unnamed;

public final class DefaultSpacing {
    public static final float thickness = 1.0F;
    public static final ColorRole colorToken = ColorRole.OutlineVariant;
    public static final VerticalAlignment shape = LayoutDefaults.centerVertically;

    private DefaultSpacing() {
    }
}
