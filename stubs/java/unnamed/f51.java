// Stand-in for Compose's Modifier companion as SessionListContent names it (f51.b).
package unnamed;

public final class f51 extends ModifierCompanion {
    f51() {
    }
}
