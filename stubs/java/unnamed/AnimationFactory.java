// Stand-in, under the name the files give it, for kotlin.io's File.writeText (UTF-8) and for
// kotlinx.coroutines' coroutineScope(block) (runInScope), over the real libraries.
package unnamed;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AnimationFactory {
    private AnimationFactory() {
    }

    public static void write(File file, String text) {
        FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }

    /** Suspending: runs block (scope, continuation) in a new child scope; its result or COROUTINE_SUSPENDED. */
    @SuppressWarnings("unchecked")
    public static Object runInScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
