/*
 * Result value for a loaded page list: the pages, the book, the chapter, an optional source it
 * switched from and an offline flag, compared by value.
 */
package unnamed;

import java.util.ArrayList;

public final class PagesResult {
    public final ArrayList pages;
    public final BookInfo item;
    public final Label chapter;
    public final String switchedFrom;
    public final boolean offline;

    /**
     * Bits of defaultsMask pick defaults: bit 8 forces switchedFrom to null and bit 16 makes
     * offline false. A mask of 24 gives null and false, while 0 keeps switchedFrom and gives true.
     */
    public PagesResult(ArrayList pages, BookInfo item, Label chapter, String switchedFrom, int defaultsMask) {
        // item and chapter must be non-null, since getClass throws on null.
        item.getClass();
        chapter.getClass();
        String from = (defaultsMask & 8) != 0 ? null : switchedFrom;
        boolean isOffline = (defaultsMask & 16) == 0;
        this.pages = pages;
        this.item = item;
        this.chapter = chapter;
        this.switchedFrom = from;
        this.offline = isOffline;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof PagesResult)) {
                return false;
            }
            PagesResult other = (PagesResult) object;
            if (!this.pages.equals(other.pages) || !ColorUtils.objectsEqualNullSafe(this.item, other.item) || !ColorUtils.objectsEqualNullSafe(this.chapter, other.chapter) || !ColorUtils.objectsEqualNullSafe(this.switchedFrom, other.switchedFrom) || this.offline != other.offline) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.pages.hashCode();
        int hash2 = this.item.hashCode();
        // Standard 31-multiplier combination, where a null switchedFrom adds 0.
        return (((((((hash * 31) + hash2) * 31) + this.chapter.hashCode()) * 31) + (this.switchedFrom == null ? 0 : this.switchedFrom.hashCode())) * 31) + Boolean.hashCode(this.offline);
    }

    @Override
    public final String toString() {
        return "PagesResult(pages=" + this.pages + ", item=" + this.item + ", chapter=" + this.chapter + ", switchedFrom=" + this.switchedFrom + ", offline=" + this.offline + ')';
    }
}
