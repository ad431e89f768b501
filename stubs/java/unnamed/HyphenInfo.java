// Stand-in for Compose text Hyphens (1 None, 2 Auto; 0 unspecified).
package unnamed;

public final class HyphenInfo {

    public final int value;

    public HyphenInfo(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HyphenInfo && ((HyphenInfo) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Gives the number, where Compose prints Hyphens.None or Hyphens.Auto.
        return "Hyphens(" + value + ")";
    }
}
