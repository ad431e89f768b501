// Stand-in for androidx.lifecycle LifecycleRegistry: the lifecycle state of one owner and its
// observers. handleEvent moves the state (an event that does not move it is ignored) and tells
// the observers; a new observer is brought up to the current state.
package unnamed;

import java.util.ArrayList;

public class EventRegistry {
    public static final int DESTROYED = -1;
    public static final int INITIALIZED = 0;
    public static final int CREATED = 1;
    public static final int STARTED = 2;
    public static final int RESUMED = 3;

    /** androidx.lifecycle LifecycleEventObserver. */
    public interface Observer {
        void onStateChanged(LifecycleProvider source, LifecycleEvent event);
    }

    public final LifecycleProvider owner;
    private final ArrayList<Observer> observers = new ArrayList<>();
    private int state = INITIALIZED;
    /** The owner's lifecycleScope once LifecycleScopes.get made it. */
    Object coroutineScope;

    public EventRegistry(LifecycleProvider owner) {
        this.owner = owner;
    }

    public int getState() {
        return state;
    }

    public void add(Observer observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        LifecycleEvent[] up = {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME};
        for (int i = 0; i < state && i < up.length; i++) {
            observer.onStateChanged(owner, up[i]);
        }
    }

    public void remove(Observer observer) {
        observers.remove(observer);
    }

    public void handleEvent(LifecycleEvent event) {
        int target = event.targetState();
        if (target == state || state == DESTROYED) {
            return;
        }
        state = target;
        // Only the given event reaches the observers, even when the new state is several steps
        // from the old one; androidx's LifecycleRegistry sends every event in between, one step at
        // a time.
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
        if (target == DESTROYED) {
            observers.clear();
        }
    }
}
