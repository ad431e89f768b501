// Stand-in for a grab-bag of library functions the files call on one name:
// ViewTreeViewModelStoreOwner.get (get), kotlin Result.throwOnFailure, mutableStateOf
// (findSegment), a null check (validate), an unidentified suspend function (animateValue) that
// only its own dead continuation calls, and a suspend lambda that collects a flow into a
// collector function (the 4-argument object BackgroundTaskCoroutine.kt builds, kind 7).
// d21 is its other name.
package unnamed;

import android.view.View;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class ResultUtils implements Function2<Object, Continuation<Object>, Object> {
    public final Object source;
    public final Object action;
    public final int kind;

    protected ResultUtils() {
        this(null, null, null, 0);
    }

    /** A suspend lambda: kind 7 collects the source flow, handing each value to the action. */
    public ResultUtils(Object source, Object action, Object continuation, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    /**
     * Neither kind nor scope is read, so every instance collects source and hands each value to
     * action.
     */
    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        Function2 target = (Function2) action;
        FlowCollector collector = (value, c) -> target.invoke(value, c);
        return ((Flow) source).collect(collector, continuation);
    }

    /** ViewTreeViewModelStoreOwner.get: the owner tagged on the view or an ancestor, or null. */
    public static Object get(View view) {
        return LifecycleUtils.findTag(view, dev.bridavex.manhua.R.id.view_tree_view_model_store_owner);
    }

    /** kotlin Result.throwOnFailure: throws the exception of a failed result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** mutableStateOf(value). */
    public static SnapshotMutableState findSegment(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** An unidentified suspend function that only its own continuation (ResumeContinuation) calls. */
    public static Object animateValue(Object a, float value, Object b, Object continuation) {
        throw new UnsupportedOperationException("unidentified suspend function (ResumeContinuation)");
    }

    public static void validate(Object value) {
        Objects.requireNonNull(value);
    }
}
