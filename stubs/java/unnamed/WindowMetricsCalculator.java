// Stand-in for androidx.window's bounds calculator: the window bounds of an activity. INSTANCE is
// the one for API 30 and later (WindowManager.getCurrentWindowMetrics); the older ones override
// computeBounds.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public class WindowMetricsCalculator {
    public static final WindowMetricsCalculator INSTANCE = new WindowMetricsCalculator();

    public WindowMetricsCalculator() {
    }

    public Rect computeBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
