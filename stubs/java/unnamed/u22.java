// Stand-in for Compose's size modifiers as DetailContent names them: c = fillMaxSize, j = width,
// b = height.
package unnamed;

public final class u22 {
    public static final FillModifier c = SizeModifiers.fillMaxSize;

    private u22() {
    }

    public static i51 j(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static i51 b(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }
}
