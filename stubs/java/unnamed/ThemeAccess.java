// Stand-in for Material3's MaterialTheme (typography, colorScheme) and the locals the components
// pass to their content: LocalContentColor and LocalTextStyle. Also rememberOverscroll (the
// overscroll effect lazy lists take). x31 is its short name.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * localContentColor defaults to the light palette's onSurface and localTextStyle to bodyMedium
 * here, while Material3 defaults them to black and to the plain default text style.
 */
public class ThemeAccess {
    /** The colour text and icons take when none is given (set by surfaces and buttons). */
    public static final LocalKey localContentColor = new LocalKey((Function0<Object>) () -> ColorPalette.LIGHT.onSurface);
    /** The text style Text takes when none is given. */
    public static final LocalKey localTextStyle = new LocalKey((Function0<Object>) () -> TypeScale.DEFAULT.bodyMedium);

    ThemeAccess() {
    }

    public static TypeScale typography(Composer composer) {
        return (TypeScale) composer.consume(TypographyLocals.local);
    }

    public static ColorPalette colors(Composer composer) {
        return (ColorPalette) composer.consume(ColorLocals.local);
    }

    /** The current content colour (a Compose-packed colour). */
    public static long contentColor(Composer composer) {
        return (Long) composer.consume(localContentColor);
    }

    public static TextStyle textStyle(Composer composer) {
        return (TextStyle) composer.consume(localTextStyle);
    }

    /** Runs the content with a content colour (and a text style when not null) provided. */
    public static void withContent(Composer composer, long contentColor, TextStyle style, Runnable content) {
        if (style != null) {
            composer.startProviding(localContentColor.provides(contentColor), localTextStyle.provides(style));
        } else {
            composer.startProviding(localContentColor.provides(contentColor));
        }
        try {
            content.run();
        } finally {
            composer.endProviding();
        }
    }

    /** rememberOverscrollEffect(): an edge-effect overscroll kept with the composition. */
    public static OverscrollEffect rememberOverscroll(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof EdgeEffects)) {
            remembered = new EdgeEffects(composer.context);
            composer.updateRememberedValue(remembered);
        }
        return (OverscrollEffect) remembered;
    }
}
