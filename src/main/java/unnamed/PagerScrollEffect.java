/*
 * Runs as a coroutine that every 150 ms copies the pager's current page into the view model's page
 * index, but only while the model still shows the same PagesResult this block was built with.
 * create makes a fresh block with the same captured state for each run, and invoke starts it by
 * resuming invokeSuspend with Unit. The loop holds no label, so each resumption after delay simply
 * starts the loop again from the top.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** LaunchedEffect of the paged reader (kind 7): the pager's current page becomes the model's page while it shows. */
public final class PagerScrollEffect extends SuspendBlock {
    public final PagerStateImpl pagerState;
    public final TapTracker tracker;
    public final ReaderViewModel viewModel;
    public final PagesResult pages;
    public final byte kind;

    public PagerScrollEffect(PagerStateImpl pagerState, TapTracker tracker, ReaderViewModel viewModel, PagesResult pages, Continuation continuation,
            byte kind) {
        super(2, continuation);
        this.pagerState = pagerState;
        this.tracker = tracker;
        this.viewModel = viewModel;
        this.pages = pages;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PagerScrollEffect(pagerState, tracker, viewModel, pages, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PagerScrollEffect) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        while (true) {
            // Only the pages shown are followed: a chapter being swapped in keeps its own target.
            if (viewModel.pages.getValue() == pages) {
                // The page is clamped to the last index: with 12 pages and currentPage 15 it
                // becomes 11, and with an empty list max(0, -1) keeps it at 0.
                viewModel.page.setIntValue(Math.min(pagerState.currentPage(), Math.max(0, pages.pages.size() - 1)));
            }
            Object suspended = DelayKt.delay(150L, this);
            if (suspended == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
                return suspended;
            }
        }
    }
}
