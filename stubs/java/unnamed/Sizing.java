// Stand-in for Compose's size modifiers as SourceActionLambda names them (sized = height, FILL = fillMaxWidth).
package unnamed;

public final class Sizing {
    public static final FillModifier FILL = SizeModifiers.fillMaxWidth;

    private Sizing() {
    }

    public static i51 sized(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }
}
