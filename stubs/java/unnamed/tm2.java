// Stand-in for Compose foundation WindowInsets with fixed px sides (Compose's FixedIntInsets, and the
// system insets InsetsRegistry keeps up to date), under SideFilteredInsets' name for the wrapped insets.
package unnamed;

public class tm2 implements xq2 {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public tm2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int a(lz density) {
        return bottom;
    }

    @Override
    public int b(lz density) {
        return top;
    }

    @Override
    public int c(lz density, wt0 layoutDirection) {
        return right;
    }

    @Override
    public int d(lz density, wt0 layoutDirection) {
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
