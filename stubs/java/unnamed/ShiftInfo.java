// Stand-in for Compose text BaselineShift (a multiplier of the font size).
package unnamed;

public final class ShiftInfo {
    public final float multiplier;

    public ShiftInfo(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ShiftInfo && Float.compare(((ShiftInfo) o).multiplier, multiplier) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(multiplier);
    }
}
