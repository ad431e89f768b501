// Stand-in for Compose's materializeModifier as DetailContent names it (E): no composed modifiers
// here, so the modifier is returned as it is.
package unnamed;

public final class mo1 {
    private mo1() {
    }

    public static i51 E(Object composer, Modifier modifier) {
        return (i51) modifier;
    }
}
