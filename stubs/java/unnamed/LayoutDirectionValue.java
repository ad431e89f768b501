// Stand-in for Compose's LayoutDirection: the class of its two values (Ltr, Rtl), last in the chain of its names.
package unnamed;

public final class LayoutDirectionValue extends LayoutDir {
    LayoutDirectionValue(int ordinal, String name) {
        super(ordinal, name);
    }
}
