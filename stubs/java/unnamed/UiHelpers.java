// Stand-in for Compose's Arrangement.Top and Arrangement.Start as ReaderUiUtils and AppUtils name them;
// also the app's empty-state message as AppUtils calls it here (see ShapeDefaults.emptyMessage) and the
// image request of a reader page (buildImageRequest; ThrowableUtils.buildRequest is its other name).
package unnamed;

import java.io.Closeable;

public class UiHelpers {
    public static final StartArrangement topArrangement = StartArrangement.INSTANCE;
    public static final StartArrangement startArrangement = StartArrangement.INSTANCE;

    /** The image request of a page: its URL (or file URI) with the page's request headers. */
    public static ImageRequest buildImageRequest(android.content.Context context, PageInfo page) {
        return new ImageRequest(context, page.url, page.headers);
    }

    /** The app's centred empty-state message; modifier and the third slot take their defaults. */
    public static void emptyMessage(String message, Object modifier, Object unused, Composer composer, int changed, int defaults) {
        ShapeDefaults.emptyMessage(message, composer);
    }

    /** Kotlin's addSuppressed (a throwable never suppresses itself). */
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        if (exception != suppressed) {
            exception.addSuppressed(suppressed);
        }
    }

    /** Kotlin's Closeable.closeFinally: closes, adding a failure of close to cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                ReaderSneaky.sneakyThrow(closeFailure);
            }
            addSuppressed(cause, closeFailure);
        }
    }

    /** Kotlin's TypeIntrinsics arity check before a cast to a function type: the value as it is. */
    public static Object ensureArity(int arity, Object function) {
        // Nothing is checked here: Kotlin's TypeIntrinsics throws a ClassCastException when the
        // value is not a function of that arity, while this returns any value, so a wrong one
        // fails only at the later cast or call.
        return function;
    }

    /** rememberCompositionContext: a context with the current locals. */
    public static ParentContext currentParentContext(Composer composer) {
        return composer.parentContext();
    }

    private static final class ReaderSneaky {
        @SuppressWarnings("unchecked")
        static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
