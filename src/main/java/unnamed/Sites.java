/*
 * Holds the regex that pulls the comic id, section slot and chapter slot out of a baozi chapter
 * link.
 */
package unnamed;

import kotlin.text.Regex;

/** baozi page patterns. */
public final class Sites {
    /** A chapter link: comic id (group 1), section slot (group 2), chapter slot (group 3). */
    public static final Regex chapterLinkPattern = new Regex("comic_id=([^&#]+)&section_slot=(\\d+)&chapter_slot=(\\d+)");

    private Sites() {
    }
}
