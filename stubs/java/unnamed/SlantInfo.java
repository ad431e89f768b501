// Stand-in for Compose text FontStyle (0 Normal, 1 Italic).
package unnamed;

public final class SlantInfo {
    public static final int NORMAL = 0, ITALIC = 1;

    public final int value;

    public SlantInfo(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SlantInfo && ((SlantInfo) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Prints the number, where Compose prints Normal or Italic.
        return "FontStyle(" + value + ")";
    }
}
