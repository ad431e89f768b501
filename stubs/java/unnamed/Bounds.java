// Stand-in for androidx.window's Bounds: a rectangle by its four edges. WindowBounds is its other
// name.
package unnamed;

import android.graphics.Rect;

public class Bounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * No check that left <= right and top <= bottom, which androidx.window's Bounds requires.
     */
    public Bounds(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds that = (Bounds) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Bounds[" + left + ", " + top + ", " + right + ", " + bottom + "]";
    }
}
