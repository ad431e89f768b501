/*
 * Immutable value for one listing of a comic. key joins the source id and the in-source id, and id
 * and getId return that same key. equals and hashCode compare every field, so two listings with
 * the same key but a changed title are unequal. copy builds an updated instance chosen by mask.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A comic as one source lists it. Its key, "sourceId:id", names it across sources: favourites,
 * history, read marks, downloads and the details cache are all keyed by it.
 */
public final class BookInfo {
    public final String sourceId;
    /** The comic's id within its source. */
    public final String id;
    public final String title;
    public final String coverUrl;
    /** Author(s), or whatever the source shows under the title. */
    public final String subtitle;
    /** Name of the latest chapter, "" when unknown. */
    public final String latest;
    /** Aliases and tags. */
    public final List<String> tags;

    public BookInfo(String sourceId, String id, String title, String coverUrl, String subtitle, String latest, List<String> tags) {
        this.sourceId = sourceId;
        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
        this.subtitle = subtitle;
        this.latest = latest;
        this.tags = tags;
    }

    /** Defaults constructor: bit 5 of mask gives latest "", bit 6 gives no tags. */
    public BookInfo(String sourceId, String id, String title, String coverUrl, String subtitle, String latest, int mask) {
        // For example, mask 32 discards latest and uses "" instead; tags are always the empty list
        // here, whatever the mask.
        this(sourceId, id, title, coverUrl, subtitle, (mask & 32) != 0 ? "" : latest, EmptyList.INSTANCE);
    }

    public String key() {
        // For example, source "a" and id "17" give "a:17".
        return sourceId + ":" + id;
    }

    /** Same as key(). */
    public String id() {
        return key();
    }

    /** Same as key(). */
    public String getId() {
        return key();
    }

    /**
     * Copy with a new title and tags; mask bits follow the constructor's parameters, a set bit
     * keeps the old value (bit 2 title, bit 6 tags).
     */
    public static BookInfo copy(BookInfo b, String title, List<String> tags, int mask) {
        // For example, mask 4 keeps the old title and takes the new tags, while mask 68 keeps both
        // and returns an equal copy.
        return new BookInfo(b.sourceId, b.id, (mask & 4) != 0 ? b.title : title, b.coverUrl, b.subtitle, b.latest,
                (mask & 64) != 0 ? b.tags : tags);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BookInfo)) {
            return false;
        }
        BookInfo b = (BookInfo) o;
        // Every field is dereferenced here, so all of them are expected to be non-null.
        return sourceId.equals(b.sourceId) && id.equals(b.id) && title.equals(b.title) && coverUrl.equals(b.coverUrl)
                && subtitle.equals(b.subtitle) && latest.equals(b.latest) && tags.equals(b.tags);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceId, id, title, coverUrl, subtitle, latest, tags);
    }

    @Override
    public String toString() {
        // Shows only the key and the title, not the full set of fields.
        return "BookInfo(" + key() + ", " + title + ")";
    }
}
