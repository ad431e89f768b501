/*
 * Keeps a list of chapter download tasks in a StateFlow, persists it to index.json after every
 * change, and downloads the chapters on an IO coroutine scope. startPending promotes queued tasks
 * to running, up to two at a time, and launches downloadTask for each one. downloadTask fetches
 * the page URLs, then saves the pages with retries. Its finally block frees the slot and calls
 * startPending again, so the queue keeps moving. The task list and activeJobs are shared state and
 * change only under stateLock.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.coroutineContext
import android.content.Context
import android.content.Intent
import android.os.Build
import dev.bridavex.manhua.download.DownloadService
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import org.json.JSONArray
import org.json.JSONObject

/** Queue of chapter downloads, persisted as `index.json` under [root]. */
object DownloadCache {
    /**
     * SupervisorJob lets one chapter's job fail without cancelling the other chapters.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Maps a task key to its running Job and is read and written only under stateLock; a task
     * counts as running only while it has an entry here.
     */
    private val activeJobs = HashMap<String, Job>()
    @JvmField val tasksFlow: ValueFlow = MutableState2(emptyList<DownloadTask>())
    /**
     * Casts tasksFlow so this object can write the list, while callers outside see it through the
     * read-only tasks view.
     */
    @Suppress("UNCHECKED_CAST") private val taskState get() = tasksFlow as MutableStateFlow<List<DownloadTask>>
    @JvmField val tasks: StateFlow<List<DownloadTask>> = taskState.asStateFlow()
    private val stateLock = Any()
    lateinit var root: File
    lateinit var app: Context

    /**
     * Matches the four-digit names that savePage writes, such as "0001.jpg", which cover pages up
     * to 9999.
     */
    val imageNamePattern = Regex("\\d{4}\\.(jpg|jpeg|png|webp|gif|avif)")


    /**
     * Pages sit under root/hash("sourceId:comicId")/hash(chapterId), so each chapter of a comic
     * gets its own folder.
     */
    fun chapterDir(sourceId: String, comicId: String, chapterId: String): File =
        File(File(root, CacheStore.hashKey("$sourceId:$comicId")), CacheStore.hashKey(chapterId))

    @Suppress("UNCHECKED_CAST")
    private fun MangaApi.pageUrls(task: DownloadTask): List<String> =
        fetchImageUrls(task.comicId, task.chapterId) as List<String>

    /** Fetches one page with the source's image headers into dir as "%04d.<ext>", numbered from 1. */
    @Suppress("UNCHECKED_CAST")
    private fun MangaApi.savePage(url: String, dir: File, index: Int) {
        // The fragment after '#' is cut off for the request, but the full URL is still passed when
        // asking for headers.
        val bytes = HttpFetcher.getBytes(url.substringBefore('#'), getImageHeaders(url) as Map<String, String>)
        // Index 0 becomes "0001.<ext>"; a null mime makes the extension come from the URL alone.
        val file = File(dir, "%04d.%s".format(index + 1, imageExtension(url, null)))
        val tmp = File(dir, file.name + ".tmp")
        // Writing to a .tmp file and then renaming it keeps a half-written page from ever having
        // the final name.
        tmp.writeBytes(bytes)
        if (!tmp.renameTo(file)) throw IOException("cannot write ${file.name}")
    }

    /** Remove a download and delete its cached pages from device storage. */
    fun removeTask(key: String) {
        val task = taskState.value.firstOrNull { it.key == key } ?: return
        synchronized(stateLock) {
            // Cancelling first stops the job from writing more pages into a folder that is about
            // to be deleted.
            activeJobs.remove(key)?.cancel(null)
            taskState.value = taskState.value.filter { it.key != key }
            saveIndex()
        }
        // The folder is deleted on the IO scope, so the caller does not wait for the file I/O.
        scope.launch {
            chapterDir(task.sourceId, task.comicId, task.chapterId).deleteRecursively()
        }
        // Removing a running task frees a slot that a queued task can take.
        startPending()

    }

    fun imageExtension(url: String, mime: String?): String {
        val type = (mime ?: "").lowercase()
        // The MIME type wins over the URL; for example, mime "image/jpeg" gives "jpg", and mime
        // null with ".../a.PNG?x=1" gives "png". Unknown extensions fall back to "jpg".
        return when {
            "webp" in type -> "webp"
            "png" in type -> "png"
            "gif" in type -> "gif"
            "avif" in type -> "avif"
            "jpeg" in type || "jpg" in type -> "jpg"
            else -> url.substringBefore('?').substringBefore('#').substringAfterLast('.', "jpg")
                    .lowercase().takeIf { it in listOf("jpg", "jpeg", "png", "webp", "gif", "avif") } ?: "jpg"
        }
    }

    /** Stops a running or queued download and lets the next queued ones start. */
    fun cancelTask(key: String) {
        synchronized(stateLock) {
            activeJobs.remove(key)?.cancel(null)
        }
        // Paused tasks are skipped by startPending, because it only picks Queued tasks.
        updateTask(key) { it.copy(status = DownloadStatus.Paused) }
        startPending()
    }

    /** Runs [block] up to [maxRetry] times, waiting a little longer after each failure. */
    suspend fun <T> downloadWithRetry(
        maxRetry: Int,
        block: () -> T
    ): T {
        var lastError: Exception? = null
        var attempt = 0
        while (attempt < maxRetry) {
            try {
                return block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown instead of retried, so a cancelled job stops right
                // away.
                throw e
            } catch (e: Exception) {
                // The wait grows by 800 ms each time: 800, 1600, 2400, then 3200 ms after the
                // fourth failure when maxRetry is 4.
                delay((attempt + 1) * 800L)
                lastError = e
                attempt++
            }
        }
        // If maxRetry is 0 or less, block never runs and this fallback IOException is thrown.
        throw lastError ?: IOException("\u4e0b\u8f7d\u5931\u8d25")
    }

    fun updateTask(id: String, transform: (DownloadTask) -> DownloadTask) {
        synchronized(stateLock) {
            // An unknown id leaves the list unchanged, but the index is still written.
            taskState.value = taskState.value.map { if (it.key == id) transform(it) else it }
            saveIndex()
        }
    }

    fun startPending() {
        // Returns early when app is not yet set, because starting the service needs a Context.
        if (!::app.isInitialized) return
        synchronized(stateLock) {
            // Example: with one task running, 2 - 1 = 1 queued task starts, the one with the
            // earliest time and then the lowest order.
            val running = taskState.value.count { it.status == DownloadStatus.Running && it.key in activeJobs }
            // At most two chapters download at the same time.
            taskState.value.filter { it.status == DownloadStatus.Queued && it.key !in activeJobs }
                .sortedWith(compareBy<DownloadTask>({ it.time }, { it.order }))
                .take((2 - running).coerceAtLeast(0)).forEach { task ->
                    taskState.value = taskState.value.map {
                        if (it.key == task.key) it.copy(
                            status = DownloadStatus.Running,
                            error = ""
                        ) else it
                    }
                    activeJobs[task.key] = scope.launch {
                        downloadTask(task)
                    }
                }
            saveIndex()
        }
        if (taskState.value.any { it.status == DownloadStatus.Running || it.status == DownloadStatus.Queued }) {
            try {
                val intent = Intent(app, DownloadService::class.java)
                // startForegroundService exists only from API 26, so older devices use
                // startService.
                if (Build.VERSION.SDK_INT < 26) {
                    app.startService(intent)
                } else {
                    app.startForegroundService(intent)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun saveIndex() {
        val root = JSONArray()
        taskState.value.forEach { task ->
            root.put(JSONObject()
                .put("s", task.sourceId)
                .put("c", task.comicId)
                .put("ct", task.comicTitle)
                .put("cv", task.cover)
                .put("ch", task.chapterId)
                .put("cn", task.chapterName)
                .put("o", task.order)
                .put("st", task.status.name)
                .put("d", task.downloaded)
                .put("n", task.total)
                .put("e", task.error)
                .put("t", task.time))
        }
        // The whole list is rewritten each time, using the short keys above.
        FileStore.INSTANCE.writeText(File(this.root, "index.json"), root.toString())
    }

    /** Runs all page jobs concurrently and returns once every one has finished. */
    suspend fun runAll(jobs: List<suspend () -> Unit>) {
        // coroutineScope waits for every child, and if one child fails it cancels the others and
        // rethrows the error.
        coroutineScope {
            jobs.forEach { job -> launch { job() } }
        }
    }

    /** Fetches the page list of one chapter and downloads its pages, three at a time. */
    suspend fun downloadTask(task: DownloadTask) {
        try {
            val source = SourceRegistry.findEngine(task.sourceId) ?: throw IOException("\u7247\u6e90\u5df2\u79fb\u9664")
            val dir = chapterDir(task.sourceId, task.comicId, task.chapterId)
            dir.mkdirs()
            // The page list is fetched with up to four attempts before the task is marked Failed.
            val pages: List<String> = downloadWithRetry(4) { source.pageUrls(task) }
            updateTask(task.key) { it.copy(total = pages.size, downloaded = 0) }
            // Every page coroutine is launched at once, but the semaphore lets only three fetch at
            // the same time.
            val semaphore = Semaphore(3)
            var done = 0
            val lock = Any()
            val jobs = pages.mapIndexed { index, url ->
                suspend {
                    semaphore.withPermit {
                        downloadWithRetry(4) { source.savePage(url, dir, index) }
                        // Page coroutines finish on several IO threads, so the counter is guarded
                        // by a lock to keep progress counts in order.
                        synchronized(lock) {
                            done++
                            val count = done
                            updateTask(task.key) { it.copy(downloaded = count, total = pages.size) }
                        }
                    }
                }
            }
            runAll(jobs)
            // Reached only when every page was saved; a page that failed after its retries makes
            // runAll throw into the catch below.
            updateTask(task.key) { it.copy(status = DownloadStatus.Completed, downloaded = pages.size) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Marks the task Failed with the exception message, or an empty string if there is
            // none.
            updateTask(task.key) { it.copy(status = DownloadStatus.Failed, error = e.message ?: "") }
        } finally {
            // This runs on success, failure and cancellation, always freeing the slot for the next
            // queued task. Only this job's own entry is removed: a resumed task's new job stays.
            synchronized(stateLock) {
                activeJobs.remove(task.key, coroutineContext.job)
            }
            startPending()
        }
    }
}
