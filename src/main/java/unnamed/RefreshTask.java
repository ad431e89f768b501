/*
 * Reacts only to ON_START and ignores every other lifecycle event, so the proxy check runs each
 * time the app returns to the foreground.
 */
package unnamed;

/**
 * Watches the whole app's lifecycle: each time the app comes to the foreground the built-in proxy
 * is brought back up if it is on but neither connected nor connecting.
 */
public final class RefreshTask implements EventRegistry.Observer {
    @Override
    public void onStateChanged(LifecycleProvider source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            Hysteria2Service.ensureRunning();
        }
    }
}
