// Stand-in for Compose's clickable as SourceActionLambda names it.
package unnamed;

public final class Clickables {
    private Clickables() {
    }

    public static i51 clickable(Modifier modifier, boolean enabled, Object label, Object onClick, int mask) {
        return ClickModifiers.clickable(modifier, enabled, label, onClick, mask);
    }
}
