/*
 * Runs the given job on its own thread when started; the job's return value is discarded.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A thread that runs one job once (ManhuaApp names it "sources-refresh"). */
public final class RefreshThread extends Thread {
    private final Function0<?> job;

    public RefreshThread(Function0<?> job) {
        this.job = job;
    }

    @Override
    public void run() {
        job.invoke();
    }
}
