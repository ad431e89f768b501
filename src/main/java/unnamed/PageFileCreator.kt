package unnamed

import java.io.File

suspend fun pageFileCreator(
    keyName: AsyncSemaphore,
    i: Int,
    context: File,
    monitor: Any,
    loggingHelper: List<*>,
    onProgress: ProgressReporter,
    logId: String,
    onComplete: PageContent,
    atomicIntRef: IntCounter,
) {
    // The semaphore limits how many pages are handled at once, and the release in finally keeps a
    // failure from leaking a permit.
    keyName.acquire()
    try {
        val nextKey = i + 1
        // Page numbers are 1-based and zero-padded, so i = 0 gives "0001".
        val formattedKey = String.format("%04d", nextKey)
        val cacheDir = context.listFiles(PrefixFileFilter(formattedKey))?.getOrNull(0)
        // A page is also created when listFiles returns null because context is not a readable
        // directory.
        if (cacheDir == null) {
            PageFiles.createPage(4, PageCreateTask(logId, onComplete, context, formattedKey, 2.toByte()))
        }
        // The increment and read share one lock, so each call sees a distinct count. Progress is
        // posted every third page and on the last one.
        val newCount = synchronized(monitor) {
            atomicIntRef.count++
            atomicIntRef.count
        }
        if (newCount % 3 == 0 || newCount == loggingHelper.size) {
            PageFiles.postProgress(onProgress.channel(), ProgressUpdate(newCount))
        }
    } finally {
        keyName.release()
    }
}
