// Stand-in for Compose animation BoxScope.AnimatedVisibility: while visible, the content in a box
// with the modifier; otherwise nothing. The fade happens at once.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class VisibilityUtils {
    private VisibilityUtils() {
    }

    /**
     * enter, exit and label are ignored here, while Compose's AnimatedVisibility runs those
     * transitions and keeps the content until the exit ends.
     */
    @SuppressWarnings("unchecked")
    public static void animatedVisibility(boolean visible, Modifier modifier, FadeIn enter, FadeOut exit, String label,
            Object content, Composer composer, int changed) {
        composer.startReplaceGroup(visible ? 1 : 2);
        if (visible) {
            LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY, BoxMeasurePolicy.DEFAULT, modifier);
            ((Function3<Object, Object, Object, Object>) content).invoke(null, composer, 0);
            composer.endGroup(true);
        }
        composer.endGroup(false);
    }
}
