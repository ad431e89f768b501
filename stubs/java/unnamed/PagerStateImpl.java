// Stand-in for foundation's PagerState: the current page (a snapshot state, so reading it recomposes
// when it changes) and the page count, read from pageCountState (a state holding a kotlin Function0 that
// gives the count). scrollToPage and animateScrollToPage (suspend, they finish at once) move to a page
// within the count. SAVER saves the current page.
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerStateImpl {
    /**
     * Compose's pager saver keeps the offset fraction and the page count. This one saves the
     * fraction as 0 and restores with no count function, so pageCount gives 0 until pageCountState
     * is set.
     */
    public static final Saver SAVER = new Saver(
            (Function2<Object, Object, Object>) (scope, state) -> Arrays.asList(((PagerStateImpl) state).currentPage(), 0.0F),
            (Function1<Object, Object>) saved -> new PagerStateImpl((Integer) ((List) saved).get(0), null));

    public final SnapshotMutableState pageCountState;
    private final SnapshotMutableState page;
    private boolean scrolling;

    public PagerStateImpl(int initialPage, Object pageCount) {
        this.page = new SnapshotMutableState(Math.max(0, initialPage), null);
        this.pageCountState = new SnapshotMutableState(pageCount, null);
    }

    public int currentPage() {
        return (Integer) page.getValue();
    }

    public int getCurrentPage() {
        return currentPage();
    }

    public int getSettledPage() {
        return currentPage();
    }

    public int getTargetPage() {
        return currentPage();
    }

    /** The page count the count function gives now (0 without one). */
    public int pageCount() {
        Object count = pageCountState.getValue();
        return count instanceof Function0 ? ((Number) ((Function0) count).invoke()).intValue() : 0;
    }

    public int getPageCount() {
        return pageCount();
    }

    public boolean isScrollInProgress() {
        return scrolling;
    }

    /** Moves to the page (kept within the count). */
    public void setPage(int target) {
        int count = pageCount();
        // With no pages this keeps the target, raised to at least 0. Compose's PagerState goes to
        // page 0 then.
        int p = Math.max(0, count > 0 ? Math.min(target, count - 1) : target);
        page.setValue(p);
    }

    public Object scrollToPage(int target, float offsetFraction, Continuation continuation) {
        setPage(target);
        return Unit.INSTANCE;
    }

    public Object scrollToPage(int target, Continuation continuation) {
        return scrollToPage(target, 0.0F, continuation);
    }

    public Object animateScrollToPage(int target, float offsetFraction, Object animationSpec, Continuation continuation) {
        return scrollToPage(target, offsetFraction, continuation);
    }

    public Object animateScrollToPage(int target, Continuation continuation) {
        return scrollToPage(target, 0.0F, continuation);
    }

    void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }
}
