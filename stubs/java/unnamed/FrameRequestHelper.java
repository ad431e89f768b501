// Stand-in for the composable FrameRequest restarts (likely Material3's Tab; no file calls it first): a
// clickable box with the modifier that calls onClick (a kotlin Function0). Its content's form is not
// known, so it is not composed.
package unnamed;

public final class FrameRequestHelper {
    private static final int KEY = 0x7e7e0e02;

    private FrameRequestHelper() {
    }

    public static void schedule(int changed, long selectedColor, long unselectedColor, ComposableLambda content, Object onClick,
            Composer composer, Modifier modifier, boolean selected, boolean enabled) {
        composer.startReplaceGroup(KEY);
        Modifier m = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        if (onClick != null) {
            m = ClickModifiers.clickable(m, onClick);
        }
        LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY, BoxPolicies.boxPolicy(LayoutDefaults.center, false), m);
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
