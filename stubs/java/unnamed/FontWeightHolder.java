// Stand-in for Compose text TextRange helpers as BackgroundTaskCoroutine.kt names them; see TextRange.
package unnamed;

public final class FontWeightHolder {
    private FontWeightHolder() {
    }

    public static boolean isCollapsed(long range) {
        return TextRange.isCollapsed(range);
    }

    public static int start(long range) {
        return TextRange.start(range);
    }
}
