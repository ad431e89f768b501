// Stand-in for the composable ParagraphPainter restarts (a lazy or pager layout, unidentified; no file
// calls it first): its content is (composer, changed) and is composed in a box with the modifier.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextRenderer {
    private static final int KEY = 0x7e7e0e01;

    private TextRenderer() {
    }

    public static void draw(TextSource state, Modifier modifier, ContentPadding contentPadding, Object arrangement, int reverse,
            Colors colors, Shadow shadow, boolean enabled, boolean selectable, Handles handles, Object alignment,
            EdgeEffects overscroll, ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        Modifier m = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY, BoxMeasurePolicy.DEFAULT,
                contentPadding != null ? Paddings.padding(m, contentPadding) : m);
        if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
