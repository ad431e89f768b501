/*
 * Runs one of two suspend bodies chosen by kind and returns kotlin.Unit without suspending. Kind 0
 * casts target to ReaderViewModel and reloads it. Any other kind treats value as a list of
 * DownloadTask and target as the Android Service to stop.
 */
package unnamed;

import android.app.Service;

import java.util.List;

/**
 * Merged suspend lambdas of BackgroundTaskCoroutine.kt. Kind 0 (runReaderViewModelLoad): the
 * reader model loads the chapter it stands at. Kind 2 (runDownloadServiceInit, given each list of
 * download tasks): the download service stops once nothing is queued or running.
 */
public final class LibraryLoader implements SuspendFunction {
    public final Object target;
    public final byte kind;

    public LibraryLoader(Object target, Object continuation, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        if (kind == 0) {
            ((ReaderViewModel) target).reload();
            return kotlin.Unit.INSTANCE;
        }
        // One queued or running task is enough to keep the service alive. An empty list, or one
        // where every task is in another state, reaches stopSelf.
        for (Object task : (List) value) {
            DownloadStatus status = ((DownloadTask) task).status;
            if (status == DownloadStatus.Queued || status == DownloadStatus.Running) {
                return kotlin.Unit.INSTANCE;
            }
        }
        ((Service) target).stopSelf();
        return kotlin.Unit.INSTANCE;
    }
}
