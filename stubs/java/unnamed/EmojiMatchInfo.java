// Stand-in for Compose text EmojiSupportMatch (0 Default, 1 None, 2 All).
package unnamed;

public final class EmojiMatchInfo {

    public final int value;

    public EmojiMatchInfo(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EmojiMatchInfo && ((EmojiMatchInfo) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    /**
     * Gives text such as EmojiSupportMatch(0), unlike Compose, which names the mode, as in
     * EmojiSupportMatch.Default.
     */
    @Override
    public String toString() {
        return "EmojiSupportMatch(" + value + ")";
    }
}
