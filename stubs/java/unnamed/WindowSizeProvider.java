// Stand-in for androidx.window's WindowMetricsCalculator interface as PolicyKind implements it:
// the window metrics (a WindowMetrics) of a context.
package unnamed;

import android.content.Context;

public interface WindowSizeProvider {
    Object computeWindowSize(Context context, DensityProvider densityProvider);
}
