// Stand-in for Compose's LayoutDirection (Ltr, Rtl). The files use three names for it (LayoutDirection,
// Direction, LayoutDir); they form one chain and both values are LayoutDirectionValue, so they fit every name.
package unnamed;

public class LayoutDirection {
    public static final LayoutDirectionValue Ltr = new LayoutDirectionValue(0, "Ltr");
    public static final LayoutDirectionValue Rtl = new LayoutDirectionValue(1, "Rtl");

    private final int ordinal;
    private final String name;

    LayoutDirection(int ordinal, String name) {
        this.ordinal = ordinal;
        this.name = name;
    }

    public final int ordinal() {
        return ordinal;
    }

    /** The direction of an android View (View.LAYOUT_DIRECTION_RTL gives Rtl). */
    public static LayoutDirectionValue of(android.view.View view) {
        return view != null && view.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? Rtl : Ltr;
    }

    @Override
    public String toString() {
        return name;
    }
}
