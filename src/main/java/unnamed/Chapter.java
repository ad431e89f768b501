/*
 * Bundles one comic's fetched details immutably; key delegates to the info, so the details share
 * the comic's identity.
 */
package unnamed;

import java.util.List;

/** A comic's details: its info, description, status text, tags and chapters in reading order. */
public final class Chapter {
    public final BookInfo info;
    public final String description;
    public final String status;
    public final List<String> tags;
    /**
     * The order matters, because it is the order the reader moves through.
     */
    public final List<Label> chapters;

    public Chapter(BookInfo info, String description, String status, List<String> tags, List<Label> chapters) {
        this.info = info;
        this.description = description;
        this.status = status;
        this.tags = tags;
        this.chapters = chapters;
    }

    public String key() {
        return info.key();
    }
}
