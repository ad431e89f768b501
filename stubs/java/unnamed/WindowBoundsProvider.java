// Stand-in for an androidx.window helper interface: the bounds of an activity's window.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {
    Rect currentWindowBounds(Activity activity);
}
