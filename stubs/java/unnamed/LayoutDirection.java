// Stand-in for Compose's LayoutDirection (Ltr, Rtl). The files use four names for it (LayoutDirection,
// Direction, LayoutDir, wt0); they form one chain and both values are wt0, so they fit every name.
package unnamed;

public class LayoutDirection {
    public static final wt0 Ltr = new wt0(0, "Ltr");
    public static final wt0 Rtl = new wt0(1, "Rtl");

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
    public static wt0 of(android.view.View view) {
        return view != null && view.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? Rtl : Ltr;
    }

    @Override
    public String toString() {
        return name;
    }
}
