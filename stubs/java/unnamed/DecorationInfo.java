// Stand-in for Compose text TextDecoration (a mask: 1 Underline, 2 LineThrough; 0 None).
package unnamed;

public final class DecorationInfo {
    public static final int UNDERLINE = 1, LINE_THROUGH = 2;

    public final int value;

    public DecorationInfo(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DecorationInfo && ((DecorationInfo) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Compose prints names such as TextDecoration.Underline; this stub prints the raw mask.
        return "TextDecoration(" + value + ")";
    }
}
