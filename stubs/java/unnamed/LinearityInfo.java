// Stand-in for Compose text TextMotion.Linearity (1 Linear, 2 FontHinting, 3 None).
package unnamed;

public final class LinearityInfo {

    public final int value;

    public LinearityInfo(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LinearityInfo && ((LinearityInfo) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Gives Linearity(n), unlike Compose, which prints the value's name, such as
        // Linearity.Linear.
        return "Linearity(" + value + ")";
    }
}
