// Stand-in for Compose text FontSynthesis (0 None, 1 Weight, 2 Style, 0xffff All).
package unnamed;

public final class SynthesisInfo {

    public final int value;

    public SynthesisInfo(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SynthesisInfo && ((SynthesisInfo) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    /**
     * Prints the number, not Compose's None, Weight, Style or All.
     */
    @Override
    public String toString() {
        return "FontSynthesis(" + value + ")";
    }
}
