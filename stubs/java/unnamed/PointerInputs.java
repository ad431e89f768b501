// Stand-in for Compose Modifier.pointerInput(key, block). Views take touches through their click
// listeners in this stand-in and the suspend gesture blocks are not run, so the modifier is returned
// as it is.
package unnamed;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static UiModifier pointerInput(UiModifier modifier, Object key, Object block) {
        return modifier;
    }
}
