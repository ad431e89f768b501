/*
 * Holds window bounds and display density as an immutable value. The Rect constructor wraps its
 * argument in Bounds, and getBounds builds a new Rect on every call. equals requires exactly this
 * class, compares bounds null-safely and compares density with ==.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final Bounds bounds;
    public final float density;

    public WindowMetrics(Bounds bounds,float density) {
        this.bounds=bounds;
        this.density=density;
    }
	
	public WindowMetrics(Rect bounds,float density) {
        this(new Bounds(bounds),density);
    }

    public final Rect getBounds() {
        Bounds boundsRect = this.bounds;
		// A fresh Rect is returned each time, so changes a caller makes to it never reach the
		// stored Bounds.
		return new Rect(boundsRect.left,boundsRect.top,boundsRect.right,boundsRect.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> objClass=obj!=null ? obj.getClass() : null;
        if (!WindowMetrics.class.equals(objClass)) { 
			return false; 
		}
        WindowMetrics that = (WindowMetrics) obj;
		// Because density is compared with ==, a NaN density never equals another instance, even
		// itself compared field by field.
		return ColorUtils.objectsEqualNullSafe(this.bounds,that.bounds) && this.density==that.density;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.density)+(this.bounds.hashCode()*31);
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds="+this.bounds+", density="+this.density+")";
    }

}
