/*
 * Click handler on a ScreenNavigator: kind 8 pushes the source-manager screen, and every other
 * kind pops the current screen.
 */
package unnamed;

/** Navigation clicks: kinds 3 and 7 go back; kind 8 opens the source manager. */
public final class NavigationLambda implements EffectBlock {
    public final ScreenNavigator navigator;
    public final byte kind;

    public NavigationLambda(ScreenNavigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (kind == 8) {
            navigator.push(ScreenNavigator.SOURCE_MANAGER);
        } else {
            navigator.pop();
        }
        return UnitValue.INSTANCE;
    }
}
