// Stand-in for androidx.lifecycle Lifecycle.Event.
package unnamed;

public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    /** The state an owner is in after this event: 1 created, 2 started, 3 resumed, -1 destroyed. */
    public int targetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return EventRegistry.CREATED;
            case ON_START:
            case ON_PAUSE:
                return EventRegistry.STARTED;
            case ON_RESUME:
                return EventRegistry.RESUMED;
            case ON_DESTROY:
                return EventRegistry.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }
}
