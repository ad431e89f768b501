/*
 * Recomposition block that redraws the proxy settings panel for kind 4 and the reconnecting banner
 * for any other kind.
 */
package unnamed;

/** Restart blocks of the proxy's composables: kinds 2 and 3 the failure banner, kind 4 the settings panel. */
public final class ProxyRestart implements Combiner {
    public final int changed;
    public final byte kind;

    public ProxyRestart(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object apply(Object composer, Object changedArg) {
        if (kind == 4) {
            // OR-ing 1 into changed follows the Compose restart convention that forces the body to
            // run again.
            AppUtils.proxySettingsPanel(changed | 1, (Composer) composer);
        } else {
            AppUtils.reconnectingBanner(changed | 1, (Composer) composer);
        }
        return UnitValue.INSTANCE;
    }
}
