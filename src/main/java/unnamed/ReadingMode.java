/*
 * The reader's two layouts; SettingsPrefs starts the reader settings at Webtoon.
 */
package unnamed;

/** How the reader shows pages: one long strip, or one page at a time. */
public enum ReadingMode {
    Webtoon, Paged
}
