/*
 * Helpers for saving pages: retrying one PageCreateTask with growing waits, and pushing progress
 * updates into a channel.
 */
package unnamed;

import java.io.IOException;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

/** Steps of saving a chapter's pages (PageFileCreator.kt). */
public final class PageFiles {
    private PageFiles() {
    }

    /**
     * Runs task up to attempts times, waiting 800, 1600, 2400 ms... after each failure, and
     * throws the last failure (or "下载失败") when none succeeds.
     */
    public static void createPage(int attempts, PageCreateTask task) throws IOException, InterruptedException {
        Exception last = null;
        for (int attempt = 0; attempt < attempts; attempt++) {
            try {
                task.invoke();
                return;
            } catch (Exception e) {
                last = e;
                // A wait follows every failure, the last one included, so three failed attempts
                // take at least 800 + 1600 + 2400 = 4800 ms.
                Thread.sleep((attempt + 1) * 800L);
            }
        }
        // With attempts of 0 or less the task never runs and the fixed-message IOException is
        // thrown with a null cause. A failure that is not an IOException becomes the cause.
        if (last instanceof IOException) {
            throw (IOException) last;
        }
        throw new IOException("\u4e0b\u8f7d\u5931\u8d25", last);
    }

    /** Sends update to channel, waiting while the channel is full. */
    public static void postProgress(SendChannel<Object> channel, ProgressUpdate update) {
        // Blocks the calling thread while the channel is full. The returned ChannelResult is
        // ignored, so a send to a closed channel is dropped without an exception.
        ChannelsKt.trySendBlocking(channel, update);
    }
}
