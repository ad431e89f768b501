/*
 * A single eagerly built instance, reached through instance(), holds the proxy service. reload
 * copies the proxy's enabled setting into SocksClient's static switch.
 */
package unnamed;

/** The app's shared services that follow the built-in proxy's state. */
public final class ServiceHub {
    private static final ServiceHub INSTANCE = new ServiceHub();

    public final ProxyService proxyService = new ProxyService();

    private ServiceHub() {
    }

    public static ServiceHub instance() {
        return INSTANCE;
    }

    /** Routing of the app's requests through the built-in proxy (see SocksClient). */
    public static final class ProxyService {
        /**
         * Applies the proxy switch to routing. Each request asks SocksClient.selector for its
         * route and HttpCall keeps no connections, so the next request already takes the new
         * route and session.
         */
        public void reload() {
            // Each call overwrites the switch with the current setting, so repeated calls leave
            // the same state.
            SocksClient.enabled = Hysteria2Service.isEnabled();
        }
    }
}
