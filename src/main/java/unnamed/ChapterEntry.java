/*
 * Immutable triple naming one chapter position by two numbers, plus its display title.
 */
package unnamed;

/** A baozi chapter link: section (major), chapter slot (minor) and title. */
public final class ChapterEntry {
    public final int major;
    public final int minor;
    public final String title;

    public ChapterEntry(int major, int minor, String title) {
        this.major = major;
        this.minor = minor;
        this.title = title;
    }
}
