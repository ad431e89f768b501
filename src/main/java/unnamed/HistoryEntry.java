/*
 * Immutable record of reading progress for one comic: the book, the chapter's id, name and index,
 * page and page count, a time value and an alternate list; the code shown here reads only the
 * book's id from it.
 */
package unnamed;

import java.util.List;

/** Where a comic was last read: chapter id, name and index, page, page count and time. */
public final class HistoryEntry {
    public final BookInfo book;
    public final String chapterId;
    public final String chapterName;
    public final int chapterIndex;
    public final int page;
    public final int pageCount;
    public final long time;
    public final List<String> alternate;

    public HistoryEntry(BookInfo book, String chapterId, String chapterName, int chapterIndex, int page, int pageCount, long time, List<String> alternate) {
        this.book = book;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.chapterIndex = chapterIndex;
        this.page = page;
        this.pageCount = pageCount;
        this.time = time;
        this.alternate = alternate;
    }
}
