// Stand-in for androidx.lifecycle ProcessLifecycleOwner: the lifecycle of the whole app. It is
// created at once, started while any ComponentActivity is started and resumed while any is
// resumed (ComponentActivity reports to it).
package unnamed;

public final class AppRunner implements LifecycleProvider {
    public static final AppRunner instance = new AppRunner();

    public final EventRegistry registry = new EventRegistry(this);
    private int started;
    private int resumed;

    private AppRunner() {
        registry.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public EventRegistry getLifecycle() {
        return registry;
    }

    void activityStarted() {
        if (started++ == 0) {
            registry.handleEvent(LifecycleEvent.ON_START);
        }
    }

    void activityResumed() {
        if (resumed++ == 0) {
            registry.handleEvent(LifecycleEvent.ON_RESUME);
        }
    }

    /**
     * Fires at once; ProcessLifecycleOwner briefly delays ON_PAUSE and ON_STOP so configuration
     * changes don't fire them.
     */
    void activityPaused() {
        if (resumed > 0 && --resumed == 0) {
            registry.handleEvent(LifecycleEvent.ON_PAUSE);
        }
    }

    void activityStopped() {
        if (started > 0 && --started == 0) {
            registry.handleEvent(LifecycleEvent.ON_STOP);
        }
    }
}
