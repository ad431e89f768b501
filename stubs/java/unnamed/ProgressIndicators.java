// Stand-in for Material3's CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap,
// gapSize): an indeterminate android ProgressBar, 40 dp unless the modifier sizes it, tinted with the
// colour (defaults bit 0 modifier, bit 1 colour: the primary colour).
package unnamed;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import kotlin.jvm.functions.Function0;

public final class ProgressIndicators {
    private static final int KEY = 0x7e7e0601;
    static final Function0<Object> FACTORY = () -> {
        ProgressBar bar = new ProgressBar(LayoutTreeNode.currentContext());
        bar.setIndeterminate(true);
        return bar;
    };

    private ProgressIndicators() {
    }

    /**
     * Only the modifier and colour are used here: strokeWidth, trackColor, strokeCap and gapSize
     * are never read, whereas Material3's CircularProgressIndicator draws its arc and track with
     * them.
     */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(KEY);
        Modifier m = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        long tint = (defaults & 2) == 0 && ColorValue.isSpecified(color) ? color : ThemeAccess.colors(composer).primary;
        ProgressBar bar = (ProgressBar) LayoutTreeNode.open(composer, FACTORY, null, m.then(new SizeModifiers.Size(40.0F, 40.0F)));
        ColorStateList list = ColorStateList.valueOf(ColorValue.toArgb(tint));
        if (!list.equals(bar.getIndeterminateTintList())) {
            bar.setIndeterminateTintList(list);
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
