// Stand-in for a grab-bag the files call ComposeUtils: kotlin's lastIndex and overflow throwers, and
// kotlinx's invokeOnCompletion.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Job.invokeOnCompletion(handler): the handler (a kotlin Function1) runs when the job completes. */
    public static DisposableHandle invokeOnCompletion(Object job, boolean invokeImmediately, Object handler) {
        // invokeImmediately is ignored; this overload runs the handler at once on an already
        // completed job.
        return ((Job) job).invokeOnCompletion((Function1) handler);
    }
}
