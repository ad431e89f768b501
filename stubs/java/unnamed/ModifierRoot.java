// Stand-in for Compose's Modifier companion as ReaderUiUtils names it (ModifierRoot.INSTANCE).
package unnamed;

public class ModifierRoot extends ModifierCompanion {
    ModifierRoot() {
    }
}
