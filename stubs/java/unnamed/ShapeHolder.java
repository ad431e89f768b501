// Stand-in for Material3's Scaffold insets holder (MutableWindowInsets over contentWindowInsets).
package unnamed;

public final class ShapeHolder extends GroupSpec {
    public ShapePair insets;

    public ShapeHolder(ShapePair insets) {
        this.insets = insets;
    }
}
