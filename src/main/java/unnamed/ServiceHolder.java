/*
 * Pairs a download service with a Tasks view. The view's flow always returns the shared static
 * DownloadCache.tasks, so every holder reports the same queue.
 */
package unnamed;

import dev.bridavex.manhua.download.DownloadService;

import kotlinx.coroutines.flow.Flow;

/** The running download service and the download queue it reports on. */
public final class ServiceHolder {
    public final DownloadService service;
    public final Tasks tasks = new Tasks();

    public ServiceHolder(DownloadService service) {
        this.service = service;
    }

    /** The download queue. */
    public static final class Tasks {
        /** Every change of the task list (DownloadCache.tasks). */
        public Flow flow() {
            return DownloadCache.tasks;
        }
    }
}
