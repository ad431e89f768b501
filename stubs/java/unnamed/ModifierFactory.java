// Stand-in for Compose's size modifiers as PolicyKind names them (fillWith = fillMaxSize(fraction), height).
package unnamed;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static i51 fillWith(Modifier modifier, float fraction) {
        return SizeModifiers.fill(modifier, FillModifier.BOTH, fraction);
    }

    public static i51 height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }
}
