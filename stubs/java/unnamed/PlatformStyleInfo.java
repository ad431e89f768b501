// Stand-in for Compose text PlatformParagraphStyle (emoji support match, include font padding).
package unnamed;

public final class PlatformStyleInfo {
    public final int emojiSupportMatch;
    public final boolean includeFontPadding;

    public PlatformStyleInfo(int emojiSupportMatch, boolean includeFontPadding) {
        this.emojiSupportMatch = emojiSupportMatch;
        this.includeFontPadding = includeFontPadding;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlatformStyleInfo && ((PlatformStyleInfo) o).emojiSupportMatch == emojiSupportMatch
                && ((PlatformStyleInfo) o).includeFontPadding == includeFontPadding;
    }

    @Override
    public int hashCode() {
        return emojiSupportMatch * 31 + Boolean.hashCode(includeFontPadding);
    }
}
