// Stand-in for Compose's padding modifiers as ReaderUiUtils names them (dp), plus Color(argb).
// In the *$default forms a set mask bit gives that parameter its default, 0.
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    public static i51 padding(Modifier modifier, float all) {
        return modifier.then(new PaddingParams(all, all, all, all, true));
    }

    public static i51 paddingHV(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingParams(horizontal, vertical, horizontal, vertical, true));
    }

    /** padding(start, top, end, bottom) with defaults: bits 1, 2, 4, 8 of mask; bottom is not passed. */
    public static i51 paddingSides(Modifier modifier, float start, float top, float end, int mask) {
        return paddingSides(modifier, start, top, end, 0.0F, mask);
    }

    public static i51 paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingParams((mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom, true));
    }

    /** padding(horizontal, vertical) with defaults: bit 1 horizontal, bit 2 vertical. */
    public static i51 paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingHV(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    /** padding(PaddingValues). */
    public static i51 padding(Modifier modifier, ContentPadding values) {
        return modifier.then(new PaddingParams(values.start, values.top, values.end, values.bottom, true));
    }

    /** Compose's Color(argb): the ARGB value in the high 32 bits (sRGB). */
    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static final RectShape rectangleShape = RectShape.INSTANCE;
}
