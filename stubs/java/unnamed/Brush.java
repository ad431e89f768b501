// Stand-in for Compose graphics Brush: what a fill or stroke is painted with. Only solid colours
// (SolidBrush) are drawn by this stand-in.
package unnamed;

import android.graphics.Paint;

public abstract class Brush {
    /** Sets the paint up to draw with this brush at the given alpha (0..1). */
    public abstract void applyTo(Paint paint, float alpha);
}
