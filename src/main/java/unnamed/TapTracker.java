/*
 * Holds one observable flag that says whether an image gesture is in progress.
 */
package unnamed;

/**
 * Tells the reader whether a gesture on the page is going on (a zoom or pan of the image); while
 * it is, the pager does not take swipes. The gesture modifier sets it.
 */
public final class TapTracker {
    /**
     * Kept in a mutable state so composables that read isActive recompose when it changes; it
     * starts false.
     */
    private final MutableState active = StateFactory.mutableStateOf(Boolean.FALSE);

    public boolean isActive() {
        return (Boolean) active.getValue();
    }

    public void setActive(boolean value) {
        active.setValue(value);
    }
}
