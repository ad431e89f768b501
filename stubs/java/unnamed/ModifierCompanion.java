// Stand-in for Compose's Modifier companion, the empty modifier. Its names form a chain
// (ModifierCompanion <- f51) and the one instance is an f51, reachable as
// ModifierCompanion.INSTANCE / .instance and f51.b.
package unnamed;

public class ModifierCompanion extends i51 {
    public static final f51 INSTANCE = new f51();
    public static final f51 instance = INSTANCE;
    public static final f51 b = INSTANCE;

    ModifierCompanion() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
