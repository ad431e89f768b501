// Stand-in for Compose's padding modifiers as AppUtils names them.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PlaceableMeasure {
    /** The shape AppUtils gives the banner background: background's default, RectangleShape. */
    public static final RectShape roundedShape = RectShape.INSTANCE;

    private PlaceableMeasure() {
    }

    public static i51 padding(Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingHV(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults (bit 1 horizontal, bit 2 vertical). */
    public static i51 paddingDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** CompositionLocalProvider(value, content): content runs with the value provided. */
    public static void provide(LocalKey.Provided value, Object content, Composer composer, int changed) {
        composer.startProviding(value);
        ((Function2) content).invoke(composer, (changed >> 3) & 14);
        composer.endProviding();
    }
}
