// Stand-in for Compose's Modifier companion as CommonUtils.kt names it (UiModifiers.none).
package unnamed;

public final class UiModifiers {
    public static final f51 none = ModifierCompanion.INSTANCE;

    private UiModifiers() {
    }
}
