// Stand-in for Compose's BiasAlignment.Horizontal / .Vertical: -1 = start/top, 0 = center, 1 = end/bottom.
package unnamed;

public final class Bias implements Ownership, RowAlignment {
    public final float bias;

    public Bias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float b = layoutDirection == LayoutDirection.Rtl ? -bias : bias;
        return Math.round((space - size) / 2.0F * (1.0F + b));
    }

    @Override
    public int align(int size, int space) {
        return Math.round((space - size) / 2.0F * (1.0F + bias));
    }

    /**
     * Horizontal and vertical biases of equal value compare equal, unlike Compose's separate
     * classes.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Bias && ((Bias) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
