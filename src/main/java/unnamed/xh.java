package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

public final class xh implements WindowBoundsProvider, WindowMetricsProvider {

    /**
     * These are two distinct, stateless instances that behave identically.
     */
    public static final xh f = new xh();

    public static final xh g = new xh();

    @Override
    public final Rect a(Activity activity) {
        // getCurrentWindowMetrics needs Android API level 30 or later.
        return activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
    }

    @Override
    public final WindowMetrics g(Context context, MetricsHelper metricsHelper) {
        // Bounds are read fresh on every call and paired with the current display density.
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        return new WindowMetrics(
                windowManager.getCurrentWindowMetrics().getBounds(),
                density
        );
    }
}
