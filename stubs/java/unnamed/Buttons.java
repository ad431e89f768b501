// Stand-in for Material3's Button, OutlinedButton and TextButton as the files call them: a clickable box
// (pill shape, minimum 58 x 40 dp) holding the content in a row; the content lambda is
// (RowScope, composer, changed) and gets the button's content colour and the label style. A disabled
// button has no click and faded colours. Also three unrelated helpers the files call here:
// navigationBarsPadding, safeDrawingPadding and jsoup's stream filter. ba0 is its short name.
package unnamed;

import java.util.function.Predicate;
import java.util.stream.Stream;

import kotlin.jvm.functions.Function3;

public class Buttons {
    /** The receiver the content lambdas of buttons and cards get (RowScope / ColumnScope). */
    public static final Scope SCOPE = new Scope();

    static final int FILLED = 0;
    static final int OUTLINED = 1;
    static final int TEXT = 2;
    private static final int KEY = 0x7e7e0201;

    Buttons() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        draw(FILLED, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, ..., content) with defaults (bit 1 modifier, bit 2 enabled). */
    public static void outlinedButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        draw(OUTLINED, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** TextButton(onClick, modifier, enabled, ..., content) with defaults (bit 1 modifier, bit 2 enabled). */
    public static void textButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        draw(TEXT, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /**
     * TextButton as ReaderUiUtils calls it: the defaults mask was lost, and each call passes the
     * defaults (null, false) for every parameter but onClick and content, so enabled takes its default.
     */
    public static void textButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed) {
        draw(TEXT, onClick, modifier, true, content, composer);
    }

    /**
     * The shape, colors, elevation, border and contentPadding that the public functions take are
     * never passed to draw. So every button gets the theme's colours, a full pill shape and fixed
     * padding, while Material3 applies those arguments when they are given.
     */
    static void draw(int kind, Object onClick, Modifier modifier, boolean enabled, final Object content, final Composer composer) {
        composer.startReplaceGroup(KEY + kind);
        ColorPalette colors = ThemeAccess.colors(composer);
        long container;
        long contentColor;
        float borderWidth = 0.0F;
        long borderColor = 0L;
        if (kind == FILLED) {
            container = enabled ? colors.primary : ColorValue.withAlpha(colors.onSurface, 0.12F);
            contentColor = enabled ? colors.onPrimary : ColorValue.withAlpha(colors.onSurface, 0.38F);
        } else {
            container = ColorValue.pack(0);
            contentColor = enabled ? colors.primary : ColorValue.withAlpha(colors.onSurface, 0.38F);
            if (kind == OUTLINED) {
                borderWidth = 1.0F;
                borderColor = enabled ? colors.outline : ColorValue.withAlpha(colors.onSurface, 0.12F);
            }
        }
        Modifier m = (modifier != null ? modifier : ModifierCompanion.INSTANCE)
                .then(new SurfaceLayouts.AtLeast(58.0F, 40.0F))
                .then(new SurfaceLayouts.Shaped(container, ShapeRole.CornerFull.shape, borderWidth, borderColor));
        if (enabled && onClick != null) {
            m = ClickModifiers.clickable(m, onClick);
        }
        m = Paddings.paddingHV(m, kind == TEXT ? 12.0F : 24.0F, 8.0F);
        LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY, BoxPolicies.boxPolicy(LayoutDefaults.center, false), m);
        LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY,
                RowPolicies.rowPolicy(UiHelpers.startArrangement, LayoutDefaults.centerVertically, composer, 0), ModifierCompanion.INSTANCE);
        if (content != null) {
            ThemeAccess.withContent(composer, contentColor, ThemeAccess.typography(composer).labelLarge,
                    () -> ((Function3) content).invoke(SCOPE, composer, 0));
        }
        composer.endGroup(true);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** navigationBarsPadding(): the views here do not draw under the system bars, so nothing is added. */
    public static i51 navigationBarsPadding(Modifier modifier) {
        // Compose's navigationBarsPadding pads by the navigation bar insets, but here the modifier
        // gains no padding at all.
        return modifier.then(ModifierCompanion.INSTANCE);
    }

    /** safeDrawingPadding(): as navigationBarsPadding. */
    public static i51 safeDrawingPadding(Modifier modifier) {
        return modifier.then(ModifierCompanion.INSTANCE);
    }

    /** jsoup's stream filter: the elements of the stream that the predicate accepts. */
    public static Stream filterMatches(SelectorBase selector, Element root, Stream stream, Predicate predicate) {
        return stream.filter(predicate);
    }

    /** The receiver of button and card content (RowScope / ColumnScope). */
    public static final class Scope implements ButtonScope {
        Scope() {
        }
    }
}
