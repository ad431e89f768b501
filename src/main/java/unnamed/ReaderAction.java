/*
 * Flow body that alternates two steps, driven by label. At 0 it emits a position string built from
 * the model's pages, chapter id and page index, or an empty string while no pages are shown; at 1
 * it waits one second. create copies the collector into a fresh block, and invoke starts it with
 * Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The flow of a reader model's positions (kind 4; the body of flow { } in
 * BackgroundTaskCoroutine.kt runReaderViewModelPositions): "comic/chapter/page" of what shows,
 * once a second while collected.
 */
public final class ReaderAction extends SuspendBlock {
    public final ReaderViewModel viewModel;
    public final byte kind;
    private FlowCollector collector;
    private int label;

    public ReaderAction(ReaderViewModel viewModel, byte kind) {
        this(viewModel, kind, null);
    }

    private ReaderAction(ReaderViewModel viewModel, byte kind, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ReaderAction block = new ReaderAction(viewModel, kind, completion);
        block.collector = (FlowCollector) value;
        return block;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return ((ReaderAction) create(collector, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        while (true) {
            Object suspended;
            // label is switched before emit, so when emit suspends and the block resumes, the next
            // pass goes to the delay instead of emitting again.
            if (label == 0) {
                label = 1;
                PagesResult pages = (PagesResult) viewModel.pages.getValue();
                // For example, comic key k, chapter id 7 and page 3 give "k/7/3".
                String position = pages == null ? "" : pages.item.key() + "/" + pages.chapter.id + "/" + viewModel.page.getIntValue();
                suspended = collector.emit(position, this);
            } else {
                label = 0;
                suspended = DelayKt.delay(1000L, this);
            }
            if (suspended == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
                return suspended;
            }
        }
    }
}
