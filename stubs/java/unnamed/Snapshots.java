// Stand-in for Compose's snapshot helpers as CommonUtils.kt calls them: the current snapshot of
// each thread, a transparent snapshot over a parent, and merging two read observers.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Snapshots {
    public static final ValueHolder threadSnapshot = new ValueHolder((byte) 11);

    public static StateSnapshot createTransparent(StateSnapshot parent, Object readObserver, boolean ownsParent) {
        if (parent instanceof MutableStateSnapshot || parent == null) {
            return new TransparentMutableSnapshot((MutableStateSnapshot) parent, readObserver, null, false, ownsParent);
        }
        return new TransparentSnapshot(parent, readObserver, ownsParent);
    }

    /** An observer that calls both (the first when the second is missing or mergeReadObserver is off). */
    public static Object mergeObserver(Object observer, Object parentObserver, boolean mergeReadObserver) {
        if (!mergeReadObserver || parentObserver == null || parentObserver == observer) {
            return observer != null ? observer : parentObserver;
        }
        if (observer == null) {
            return parentObserver;
        }
        Function1 first = (Function1) observer;
        Function1 second = (Function1) parentObserver;
        return (ObserverBlock) state -> {
            first.invoke(state);
            second.invoke(state);
            return kotlin.Unit.INSTANCE;
        };
    }
}
