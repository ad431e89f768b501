// Stand-in for a boxed int value restored by TransformLambda's saver label 11.
package unnamed;

public final class PositionValue {
    public final int value;

    public PositionValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PositionValue && ((PositionValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
