// Stand-in for Compose foundation UnionInsets: on each side the larger of two insets.
package unnamed;

public final class CombinedInsets implements InsetsSpec {
    public final InsetsSpec first;
    public final InsetsSpec second;

    public CombinedInsets(InsetsSpec first, InsetsSpec second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int left(Density density, LayoutDirection layoutDirection) {
        return Math.max(first.left(density, layoutDirection), second.left(density, layoutDirection));
    }

    @Override
    public int top(Density density) {
        return Math.max(first.top(density), second.top(density));
    }

    @Override
    public int right(Density density, LayoutDirection layoutDirection) {
        return Math.max(first.right(density, layoutDirection), second.right(density, layoutDirection));
    }

    @Override
    public int bottom(Density density) {
        return Math.max(first.bottom(density), second.bottom(density));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CombinedInsets && ((CombinedInsets) o).first.equals(first) && ((CombinedInsets) o).second.equals(second);
    }

    @Override
    public int hashCode() {
        return first.hashCode() * 31 + second.hashCode();
    }

    @Override
    public String toString() {
        return "(" + first + " ∪ " + second + ")";
    }
}
