/*
 * Describes one queued chapter download as an immutable record; progress changes produce new
 * copies through the companion's copy.
 */
package unnamed

/** One chapter in the download queue; [key] names it, [comicKey] is its comic's BookInfo key. */
data class DownloadTask(
    @JvmField val sourceId: String,
    @JvmField val comicId: String,
    @JvmField val comicTitle: String,
    @JvmField val cover: String,
    @JvmField val chapterId: String,
    @JvmField val chapterName: String,
    @JvmField val order: Int,
    @JvmField val status: DownloadStatus,
    @JvmField val downloaded: Int,
    @JvmField val total: Int,
    @JvmField val error: String,
    @JvmField val time: Long
) {
    /**
     * Source, comic and chapter ids joined by colons, for example s:c:7, so a chapter is unique
     * across sources; comicKey drops the chapter part.
     */
    val key: String get() = "$sourceId:$comicId:$chapterId"

    fun comicKey(): String = "$sourceId:$comicId"

    /**
     * Example: mask 640 (128 + 512) keeps the old status and total and takes the new downloaded
     * and error. A null error that is not kept becomes empty.
     */
    companion object {
        /**
         * Java-facing copy of status, downloaded, total and error; mask bits follow the constructor's
         * parameters and a set bit keeps the old value (bit 7 status, 8 downloaded, 9 total, 10 error).
         */
        @JvmStatic
        fun copy(task: DownloadTask, status: DownloadStatus, downloaded: Int, total: Int, error: String?, mask: Int): DownloadTask =
            task.copy(
                status = if (mask and 128 != 0) task.status else status,
                downloaded = if (mask and 256 != 0) task.downloaded else downloaded,
                total = if (mask and 512 != 0) task.total else total,
                error = if (mask and 1024 != 0) task.error else error ?: ""
            )
    }
}
