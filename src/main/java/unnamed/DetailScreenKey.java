/*
 * Carries what opening a details screen needs. A null alternates list is stored as the empty list,
 * so readers never meet null.
 */
package unnamed;

import java.util.List;

/** Back-stack key of a comic's details: the comic and the keys of the same comic in other sources. */
public final class DetailScreenKey {
    public final BookInfo book;
    /** BookInfo keys ("sourceId:id") tried in order when the comic's own source fails. */
    public final List alternates;

    public DetailScreenKey(BookInfo book, List alternates) {
        this.book = book;
        this.alternates = alternates == null ? EmptyList.INSTANCE : alternates;
    }
}
