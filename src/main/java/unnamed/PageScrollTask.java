/*
 * Suspend body that clamps the target into the chapter's page range and moves the pager there.
 */
package unnamed;

/** The pager's page turn (kind 0): moves to the target page, kept within the chapter. */
public final class PageScrollTask implements SuspendFunction {
    public final PagerStateImpl pagerState;
    public final int target;
    public final PagesResult pages;
    public final byte kind;

    public PageScrollTask(PagerStateImpl pagerState, int target, PagesResult pages, Object continuation, byte kind) {
        this.pagerState = pagerState;
        this.target = target;
        this.pages = pages;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // With 10 pages, target 12 gives 9 and -3 gives 0; with no pages both bounds are 0.
        int page = Math.min(Math.max(0, target), Math.max(0, pages.pages.size() - 1));
        // Setting the page only on a change avoids resetting a pager that is already there.
        if (pagerState.currentPage() != page) {
            pagerState.setPage(page);
        }
        return kotlin.Unit.INSTANCE;
    }
}
