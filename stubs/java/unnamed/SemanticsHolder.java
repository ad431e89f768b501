// Stand-in for the array of semantics property references as ToggleSwitchNode names it (it reads
// indexes 9, 10 and 26).
package unnamed;

public final class SemanticsHolder {
    public static final SemanticsProperty[] properties = new SemanticsProperty[32];

    static {
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new SemanticsProperty("semantics" + i);
        }
    }

    private SemanticsHolder() {
    }
}
