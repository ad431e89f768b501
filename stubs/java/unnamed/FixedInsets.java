// Stand-in for Compose foundation WindowInsets with fixed px sides (Compose's FixedIntInsets, and the
// system insets InsetsRegistry keeps up to date).
package unnamed;

public class FixedInsets implements InsetsSpec {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public FixedInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int bottom(Density density) {
        return bottom;
    }

    @Override
    public int top(Density density) {
        return top;
    }

    @Override
    public int right(Density density, LayoutDirection layoutDirection) {
        return right;
    }

    @Override
    public int left(Density density, LayoutDirection layoutDirection) {
        return left;
    }

    /** Takes new values (from the platform's insets). */
    public void set(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "Insets(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
