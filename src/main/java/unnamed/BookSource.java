/*
 * Holds one favourite's tracking state. Instances never change; copy produces the next state by
 * taking each field from the old instance or from the argument, chosen by mask. added and
 * alternate always carry over unchanged.
 */
package unnamed;

import java.util.List;

/**
 * A favourite: the comic, when it was added, the chapter count and newest chapter id last seen,
 * whether an update is flagged, the latest chapter name and alternative source keys.
 */
public final class BookSource {
    public final BookInfo info;
    /** Same as info. */
    public final BookInfo item;
    public final long added;
    public final int count;
    public final String lastId;
    public final boolean updated;
    public final String latest;
    public final List<String> alternate;

    public BookSource(BookInfo info, long added, int count, String lastId, boolean updated, String latest, List<String> alternate) {
        this.info = info;
        this.item = info;
        this.added = added;
        this.count = count;
        this.lastId = lastId;
        this.updated = updated;
        this.latest = latest;
        this.alternate = alternate;
    }

    /**
     * Copy; mask bits follow the constructor's parameters and a set bit keeps the old value
     * (bit 0 info, 2 count, 3 lastId, 4 updated, 5 latest). added and alternate are always kept.
     */
    public static BookSource copy(BookSource s, BookInfo info, int count, String lastId, boolean updated, String latest, int mask) {
        // For example, mask 45 (bits 0, 2, 3 and 5) keeps info, count, lastId and latest and takes
        // only the new updated flag; bit 1 has no effect.
        return new BookSource((mask & 1) != 0 ? s.info : info, s.added, (mask & 4) != 0 ? s.count : count,
                (mask & 8) != 0 ? s.lastId : lastId, (mask & 16) != 0 ? s.updated : updated,
                (mask & 32) != 0 ? s.latest : latest, s.alternate);
    }
}
