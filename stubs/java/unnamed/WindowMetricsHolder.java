// Stand-in for androidx.window's bounds-helper companion that PolicyKind touches before it picks a
// bounds calculator by API level (see WindowMetricsCalculator and FileStore.metricsV29).
package unnamed;

public final class WindowMetricsHolder {
    public static final WindowMetricsHolder INSTANCE = new WindowMetricsHolder();

    private WindowMetricsHolder() {
    }
}
