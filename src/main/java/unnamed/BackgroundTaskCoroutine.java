/*
 * Wraps each background job as a Function2 that a coroutine launch can run. The constructor fixes
 * a target and a kind, and invoke dispatches to the matching suspend function. It passes the
 * launching coroutine's continuation on, so the function suspends and resumes inside that
 * coroutine. The target's type must match the kind, because invoke casts it without checking.
 */
package unnamed;

import dev.bridavex.manhua.MainActivity;
import dev.bridavex.manhua.download.DownloadService;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The app's coroutines as launch blocks; each runs one suspend function of
 * BackgroundTaskCoroutine.kt on its target, by kind: 0 updates the download notification
 * (ServiceHolder), 1 loads a comic's details (DetailViewModel), 2 stops the download service once
 * nothing is left to download, 6 follows MainActivity's update state, 12 follows a detail view
 * model's details, 13 checks for an app update (UpdateManager).
 */
public final class BackgroundTaskCoroutine implements Function2<Object, Continuation<Object>, Object> {
    /**
     * The object the chosen suspend function works on.
     */
    private final Object target;
    /**
     * Selects the function; only 0, 1, 2, 6, 12 and 13 are handled.
     */
    private final byte kind;

    public BackgroundTaskCoroutine(Object target, Continuation<?> completion, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Runs the function with the caller's continuation: its result, or COROUTINE_SUSPENDED. */
    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        switch (kind) {
            case 0:
                return BackgroundTaskCoroutineKt.runServiceHolderTask((ServiceHolder) target, continuation);
            case 1:
                return BackgroundTaskCoroutineKt.runViewModelStateLoad((DetailViewModel) target, continuation);
            case 2:
                return BackgroundTaskCoroutineKt.runDownloadServiceInit((DownloadService) target, continuation);
            case 6:
                return BackgroundTaskCoroutineKt.runMainActivityUpdates((MainActivity) target, continuation);
            case 12:
                return BackgroundTaskCoroutineKt.runDetailViewModelRefresh((DetailViewModel) target, continuation);
            case 13:
                return BackgroundTaskCoroutineKt.runUpdateManagerCheck((UpdateManager) target, continuation);
            default:
                // Any other kind fails at once instead of silently running nothing.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
