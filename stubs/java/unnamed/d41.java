// Stand-in for the helper that adds one name to a "+"-joined list in a StringBuilder (as in the
// toString of a set of flags), as the obfuscated files name it.
package unnamed;

public final class d41 {
    private d41() {
    }

    public static void C(StringBuilder builder, String name) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(name);
    }
}
