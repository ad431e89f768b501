/*
 * Creates one numbered page file unless one with its four-digit prefix already exists in dir. It
 * then bumps the shared counter under monitor and posts progress; the semaphore limits how many
 * run at once.
 */
package unnamed

import java.io.File

suspend fun pageFileCreator(
    semaphore: AsyncSemaphore,
    i: Int,
    dir: File,
    monitor: Any,
    pages: List<*>,
    onProgress: ProgressReporter,
    url: String,
    content: PageContent,
    counter: IntCounter,
) {
    semaphore.acquire()
    try {
        val pageNumber = i + 1
        val prefix = String.format("%04d", pageNumber)
        val existingPage = dir.listFiles(PrefixFileFilter(prefix))?.getOrNull(0)
        // A page is also created when listFiles returns null because dir is not a readable
        // directory.
        if (existingPage == null) {
            PageFiles.createPage(4, PageCreateTask(url, content, dir, prefix, 2.toByte()))
        }
        val newCount = synchronized(monitor) {
            counter.count++
            counter.count
        }
        // Example: with 7 pages, progress is posted at counts 3, 6 and 7.
        if (newCount % 3 == 0 || newCount == pages.size) {
            PageFiles.postProgress(onProgress.channel(), ProgressUpdate(newCount))
        }
    } finally {
        semaphore.release()
    }
}
