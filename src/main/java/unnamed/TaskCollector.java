/*
 * Collects each download-queue snapshot and reduces it to the running task, its progress text and
 * the waiting count. It updates the notification only when that summary differs from the last one.
 * The three holders are passed in and keep their values between emissions.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Follows the download queue for the service's notification (kind 2): the chapter downloading,
 * its progress and the count waiting. The holders keep what was last shown, so the
 * notification is posted again only when that changes.
 */
public final class TaskCollector implements FlowCollector<Object> {
    private final ValueHolder lastTask;
    private final ValueHolder lastProgress;
    private final ValueHolder lastActive;
    private final ServiceHolder holder;

    public TaskCollector(ValueHolder lastTask, ValueHolder lastProgress, ValueHolder lastActive, ServiceHolder holder, int kind) {
        this.lastTask = lastTask;
        this.lastProgress = lastProgress;
        this.lastActive = lastActive;
        this.holder = holder;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        DownloadTask running = null;
        int waiting = 0;
        for (Object item : (List<?>) value) {
            DownloadTask task = (DownloadTask) item;
            // Only the first Running task is shown; later Running tasks count as waiting, along
            // with Queued ones.
            if (task.status == DownloadStatus.Running && running == null) {
                running = task;
            } else if (task.status == DownloadStatus.Queued || task.status == DownloadStatus.Running) {
                waiting++;
            }
        }
        String key = running == null ? null : running.getKey();
        // Example: a task at 3 of 10 with 2 others waiting gives "3/10 +2"; with nothing running,
        // the text is " +N".
        String progress = (running == null ? "" : running.downloaded + "/" + running.total) + " +" + waiting;
        Boolean active = running != null || waiting > 0;
        // When all three values equal the last ones, nothing changed, so the notification is left
        // as it is.
        if (Objects.equals(key, lastTask.element) && Objects.equals(progress, lastProgress.element)
                && active.equals(lastActive.element)) {
            return kotlin.Unit.INSTANCE;
        }
        // Stored before posting, so the next emission compares against what is shown now.
        lastTask.element = key;
        lastProgress.element = progress;
        lastActive.element = active;
        // When nothing is running or waiting, the values are recorded but nothing is posted here.
        if (active) {
            holder.service.showProgress(running, waiting);
        }
        return kotlin.Unit.INSTANCE;
    }
}
