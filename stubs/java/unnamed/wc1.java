// Stand-in for Compose's clickable as DetailContent names it (i).
package unnamed;

public final class wc1 {
    private wc1() {
    }

    public static i51 i(Modifier modifier, boolean enabled, Object label, Object onClick, int mask) {
        return ClickModifiers.clickable(modifier, enabled, label, onClick, mask);
    }
}
