// Stand-in for Material3's IconButton (a 40 dp clickable box holding the icon content, a
// (composer, changed) lambda) and Icon (a placeholder word: the icon's text or description; there is
// no icon art here).
package unnamed;

import android.view.Gravity;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;

public class IconButtons {
    private static final int BUTTON_KEY = 0x7e7e0301;
    private static final int ICON_KEY = 0x7e7e0302;

    IconButtons() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); defaults bit 1 modifier, bit 2 enabled. */
    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            final Object content, final Composer composer, int changed, int defaults) {
        // changed and colors are ignored, so the body runs on every recomposition and the content
        // colour always comes from the theme, unlike Material3, which can skip unchanged calls and
        // takes that colour from colors.
        composer.startReplaceGroup(BUTTON_KEY);
        boolean on = (defaults & 4) != 0 || enabled;
        ColorPalette palette = ThemeAccess.colors(composer);
        long contentColor = on ? palette.onSurfaceVariant : ColorValue.withAlpha(palette.onSurface, 0.38F);
        Modifier m = ((defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier)
                .then(new SurfaceLayouts.AtLeast(40.0F, 40.0F))
                .then(new SurfaceLayouts.Shaped(ColorValue.pack(0), ShapeRole.CornerFull.shape, 0.0F, 0L));
        if (on && onClick != null) {
            m = ClickModifiers.clickable(m, onClick);
        }
        LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY, BoxPolicies.boxPolicy(LayoutDefaults.center, false), m);
        if (content != null) {
            ThemeAccess.withContent(composer, contentColor, null, () -> ((Function2) content).invoke(composer, 0));
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * Icon(image, contentDescription, modifier, tint): shows the image when it is text (a word or a
     * symbol), else the description, else a bullet; tinted with the tint or the content colour
     * (defaults bit 2 modifier, bit 3 tint).
     */
    public static void icon(Object image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(ICON_KEY);
        Modifier m = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        long color = (defaults & 8) == 0 && ColorValue.isSpecified(tint) ? tint : ThemeAccess.contentColor(composer);
        TextView view = (TextView) LayoutTreeNode.open(composer, TextComposables.FACTORY, null, m);
        CharSequence word = image instanceof CharSequence ? (CharSequence) image
                : contentDescription != null ? contentDescription : "\u2022";
        TextComposables.show(view, word, ThemeAccess.typography(composer).labelLarge, color, TimeInfo.UNSPECIFIED,
                TimeInfo.UNSPECIFIED, TimeInfo.UNSPECIFIED, 1, 1, 1);
        view.setGravity(Gravity.CENTER);
        view.setContentDescription(contentDescription);
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
