// Stand-in for Compose text TextAlign (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; 0 unspecified).
package unnamed;

public final class ColorInfo {
    public static final int LEFT = 1, RIGHT = 2, CENTER = 3, JUSTIFY = 4, START = 5, END = 6, UNSPECIFIED = 0;

    public final int value;

    public ColorInfo(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorInfo && ((ColorInfo) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Gives TextAlign(3); Compose's TextAlign.toString gives the name, Center.
        return "TextAlign(" + value + ")";
    }
}
