// Stand-in for the helper that adds one name to a "+"-joined list in a StringBuilder (as in the
// toString of a set of flags, e.g. WindowInsetsSides).
package unnamed;

public final class SideNames {
    private SideNames() {
    }

    public static void appendPlus(StringBuilder builder, String name) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(name);
    }
}
