// Stand-in for the drawing composable PolicyKind implements: draws a Drawable filling its box.
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawPolicy {
    void DrawDrawable(Drawable drawable, Composer composer, int changed);
}
