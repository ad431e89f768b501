/*
 * Coroutine that calls recordPosition on the model, waits one second, and repeats until its
 * coroutine is cancelled. Because recordPosition skips a position it has already written, the
 * history changes only when the page or chapter moves.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * LaunchedEffect of the reader keyed by its model (kind 8): while the reader shows, the position
 * read goes into the history and finished chapters into the read marks.
 */
public final class ReaderFlowEffect extends SuspendBlock {
    public final ReaderViewModel viewModel;
    public final byte kind;

    public ReaderFlowEffect(ReaderViewModel viewModel, Continuation continuation, byte kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ReaderFlowEffect(viewModel, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ReaderFlowEffect) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        while (true) {
            // recordPosition runs before the first delay, so the position at the moment the reader
            // opens is recorded at once.
            viewModel.recordPosition();
            Object suspended = DelayKt.delay(1000L, this);
            if (suspended == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
                return suspended;
            }
        }
    }
}
