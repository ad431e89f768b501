/*
 * Immutable navigation key holding what the reader opens with; a null alternates list becomes the
 * empty list, so code can loop over it without a null check.
 */
package unnamed;

import java.util.List;

/** Back-stack key of the reader: the comic's details, the chapter and page to open at. */
public final class ReaderScreenKey {
    public final Chapter detail;
    /** Keys of the same comic in other sources (see DetailScreenKey). */
    public final List alternates;
    public final int chapterIndex;
    public final int page;
    /** Opened from the downloads: only the downloaded pages are read. */
    public final boolean offline;

    public ReaderScreenKey(Chapter detail, List alternates, int chapterIndex, int page, boolean offline) {
        this.detail = detail;
        this.alternates = alternates == null ? EmptyList.INSTANCE : alternates;
        // chapterIndex and page are stored as given; ReaderViewModel clamps negative values to 0.
        this.chapterIndex = chapterIndex;
        this.page = page;
        this.offline = offline;
    }
}
