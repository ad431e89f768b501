/*
 * Reports the current window's bounds for an activity, or bounds plus display density for a
 * context, straight from WindowManager. Instances keep no state, so f and g always give the same
 * results.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

public final class Api30WindowMetrics implements WindowBoundsProvider, WindowSizeProvider {

    /**
     * These are two distinct, stateless instances that behave identically.
     */
    public static final Api30WindowMetrics f = new Api30WindowMetrics();

    public static final Api30WindowMetrics g = new Api30WindowMetrics();

    @Override
    public final Rect currentWindowBounds(Activity activity) {
        // getCurrentWindowMetrics needs Android API level 30 or later.
        return activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
    }

    @Override
    public final WindowMetrics computeWindowSize(Context context, DensityProvider densityProvider) {
        // Bounds are read fresh on every call and paired with the current display density.
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        // The display density, the factor from dp to pixels, is taken from this context's
        // resources and stored in the result next to the bounds.
        float density = context.getResources().getDisplayMetrics().density;
        return new WindowMetrics(
                windowManager.getCurrentWindowMetrics().getBounds(),
                density
        );
    }
}
