// Stand-in for the string-template helpers (prefix + value, a + b + c) under the name the app's files use.
package unnamed;

public final class vb0 {
    private vb0() {
    }

    public static String h(String prefix, int value) {
        return Strings.concatInt(prefix, value);
    }

    public static String k(String a, String b, String c) {
        return Strings.concat(a, b, c);
    }

    /** Sets the composite key hash on the current node (Compose's Updater.set; always applied). */
    public static void t(int hash, Composer composer, Object setter, Composer same) {
        composer.applyNodeProperty(setter, hash);
    }
}
