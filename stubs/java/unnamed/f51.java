// Stand-in for Compose's Modifier companion as DetailContent names it (f51.b).
package unnamed;

public final class f51 extends ModifierCompanion {
    f51() {
    }
}
