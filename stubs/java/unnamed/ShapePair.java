// Stand-in for Material3's ScaffoldDefaults.contentWindowInsets as CommonUtils.kt builds it (from two
// theme shapes); only carried along.
package unnamed;

public final class ShapePair {
    public final Object first;
    public final Object second;

    public ShapePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ShapePair && java.util.Objects.equals(((ShapePair) o).first, first)
                && java.util.Objects.equals(((ShapePair) o).second, second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }
}
