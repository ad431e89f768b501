/*
 * Exposes the current int value of a shared IntStateHolder without any way to change it.
 */
package unnamed;

/** A read-only view of one of the reader's int states (the page, or the chapter as pageGroup). */
public final class PageCursor {
    private final IntStateHolder state;

    public PageCursor(IntStateHolder state) {
        this.state = state;
    }

    public int currentIndex() {
        return state.getIntValue();
    }
}
