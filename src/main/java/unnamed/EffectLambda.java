/*
 * Runs one of three effect bodies chosen by kind, with its inputs passed in first, second and
 * third. create builds a fresh instance for each run and stores the coroutine scope it receives,
 * which only the disk-cache measure uses to launch its work. invokeSuspend handles kinds 10 and 11
 * and treats every other kind as the cache measure.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * LaunchedEffect bodies. Kind 10: the pager moves to the page the reader's model asks for. Kind
 * 11: the webtoon list's first visible item becomes the model's page, checked while the list
 * shows. Kind 19: the settings screen measures the image disk cache.
 */
public final class EffectLambda extends SuspendBlock {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;
    private CoroutineScope receiver;

    public EffectLambda(Object first, Object second, Object third, Continuation continuation, byte kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public EffectLambda(Object first, Object second, Continuation continuation, byte kind) {
        this(first, second, null, continuation, kind);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        EffectLambda block = new EffectLambda(first, second, third, completion, kind);
        block.receiver = (CoroutineScope) value;
        return block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invocation gets its own instance, so the receiver of one run is never shared with
        // another.
        return ((EffectLambda) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // A failed resumption, such as cancellation during delay, is rethrown here before any kind
        // runs.
        ResultUtils.throwOnFailure(result);
        switch (kind) {
            case 10: {
                ReaderViewModel viewModel = (ReaderViewModel) first;
                PagerStateImpl pager = (PagerStateImpl) second;
                PagesResult pages = (PagesResult) third;
                // The target is clamped to 0 through the last page: scrollTarget 15 with 10 pages
                // gives 9, -2 gives 0, and no pages gives 0.
                int target = Math.min(Math.max(0, viewModel.scrollTarget.getIntValue()), Math.max(0, pages.pages.size() - 1));
                // Moving only when the page differs avoids resetting a pager that is already in
                // place.
                if (pager.currentPage() != target) {
                    pager.setPage(target);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                ListState list = (ListState) first;
                ReaderViewModel viewModel = (ReaderViewModel) second;
                // The loop keeps no local state across a suspension. When the coroutine resumes
                // and invokeSuspend runs again, it simply restarts the loop and writes the page
                // again.
                while (true) {
                    viewModel.page.setIntValue(list.firstVisibleItemIndex());
                    Object suspended = DelayKt.delay(200L, this);
                    if (suspended == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
                        return suspended;
                    }
                }
            }
            default: {
                Context context = (Context) first;
                LongStateHolder size = (LongStateHolder) second;
                // The size is read on the io dispatcher in the receiver scope; this body returns
                // at once without waiting for it.
                CoroutineHelper.launch(receiver, DispatcherHolder.io, (s, c) -> {
                    long bytes = 0L;
                    try {
                        i10 cache = PageLoaders.forContext(context).diskCache();
                        if (cache != null) {
                            bytes = cache.size();
                        }
                    } catch (Exception e) {
                        // an unreadable cache counts as empty
                    }
                    size.setLongValue(bytes);
                    return kotlin.Unit.INSTANCE;
                }, 2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
