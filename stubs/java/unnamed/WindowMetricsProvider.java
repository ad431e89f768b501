// Stand-in for an androidx.window helper interface: the window metrics (a WindowMetrics) of a
// context.
package unnamed;

import android.content.Context;

public interface WindowMetricsProvider {
    Object g(Context context, MetricsHelper metricsHelper);
}
