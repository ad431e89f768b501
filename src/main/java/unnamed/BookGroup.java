/*
 * Pairs the book a list shows with the same comic's other listings, so the duplicates collapse
 * into one entry.
 */
package unnamed;

import java.util.List;

/** One comic shown once in a list: the primary book and the same comic in other sources. */
public final class BookGroup {
    public final BookInfo primary;
    public final List<BookInfo> variants;

    public BookGroup(BookInfo primary, List<BookInfo> variants) {
        this.primary = primary;
        this.variants = variants;
    }
}
