// Stand-in for two inlined Compose steps and two string helpers of ReaderUiUtils/PageListItems:
// setting the composite key hash on a node, and building "prefix n suffix" texts.
package unnamed;

public abstract class ComposeHelpers {
    /** Applies SetCompositeKeyHash to the current node (always; nothing is skipped). */
    public static void applyKeyHash(int hash, Composer composer, Object setter, Composer same) {
        // Compose's Updater.set applies it only when inserting or when the hash changed.
        composer.applyNodeProperty(setter, hash);
    }

    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) {
        composer.applyNodeProperty(setter, hash);
    }

    public static StringBuilder concat(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
