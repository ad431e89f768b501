// Stand-in for Compose text TextDirection (1 Ltr, 2 Rtl, 3 Content, 4 ContentOrLtr, 5 ContentOrRtl; 0 unspecified).
package unnamed;

public final class SizeInfo {

    public final int value;

    public SizeInfo(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SizeInfo && ((SizeInfo) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Prints the number, where Compose prints the direction's name.
        return "TextDirection(" + value + ")";
    }
}
