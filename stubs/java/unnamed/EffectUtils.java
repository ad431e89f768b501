// Stand-in for Compose's effect functions (LaunchedEffect, DisposableEffect, SideEffect) and two
// composer helpers as ReaderUiUtils calls them. Effects is its other name.
package unnamed;

public class EffectUtils {
    /** LaunchedEffect(key): restarts the block when the key changes. */
    public static void launchedEffect(Object block, Composer composer, Object key) {
        launch(composer.changed(key), block, composer);
    }

    /** LaunchedEffect(key1, key2). */
    public static void launchedEffectWithKeys(Object key1, Object key2, Object block, Composer composer) {
        launch(composer.changed(key1) | composer.changed(key2), block, composer);
    }

    private static void launch(boolean changed, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinels.EMPTY) {
            composer.updateRememberedValue(new LaunchedTask(composer.effectContext, block));
        }
    }

    /** DisposableEffect(key1, key2): runs the effect again (after disposing) when a key changes. */
    public static void disposableEffect(Object key1, Object key2, Object effect, Composer composer) {
        dispose(composer.changed(key1) | composer.changed(key2), effect, composer);
    }

    /** DisposableEffect(key). */
    public static void disposableEffectOnce(Object key, Object effect, Composer composer) {
        dispose(composer.changed(key), effect, composer);
    }

    private static void dispose(boolean changed, Object effect, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinels.EMPTY) {
            composer.updateRememberedValue(new EffectHolder(effect));
        }
    }

    /** rememberCoroutineScope's scope (the caller remembers it): cancelled when forgotten. */
    public static CompositionScope rememberCoroutineScope(Composer composer) {
        return new CompositionScope(composer.effectContext);
    }

    /** SideEffect: runs the block (a kotlin Function0) after every pass. */
    public static void sideEffect(Object block, Composer composer) {
        composer.recordSideEffect(block);
    }

    /** Modifiers need no materializing here: the modifier is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <M> M materializeModifier(Composer composer, Object modifier) {
        return (M) modifier;
    }

    /** A marker call of the settings column; it opens and closes nothing. */
    public static void markGroup(int key, Composer composer) {
    }
}
