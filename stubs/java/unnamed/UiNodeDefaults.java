// Stand-in for Compose's ComposeUiNode.Companion (only read for a null check).
package unnamed;

public final class UiNodeDefaults {
    public static final UiNodeDefaults companion = new UiNodeDefaults();

    private UiNodeDefaults() {
    }
}
