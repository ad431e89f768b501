// Stand-in for Compose's LaunchedEffectImpl(context, block): when remembered it launches the
// suspend block (a kotlin Function2 of scope and continuation) in the composition's coroutine
// context (the main looper); when forgotten it cancels it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class LaunchedTask implements RememberListener {
    public final CoroutineContext context;
    public final Object block;
    private Job job;

    public LaunchedTask(Object context, Object block) {
        // A context that is not a CoroutineContext falls back to the current composer's effect
        // context, where Compose's constructor takes only a CoroutineContext.
        this.context = context instanceof CoroutineContext ? (CoroutineContext) context : Composer.current().effectContext;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        if (job != null) {
            job.cancel(null);
        }
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) block);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
