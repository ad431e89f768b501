// Stand-in for the string-template helpers that the Kotlin compiler emits (prefix + value + suffix,
// StringBuilder chains) and for the float step of a data class hashCode, under the names the files call.
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatNumber(String prefix, int value) {
        return concatInt(prefix, value);
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    /** prefix + value + suffix; e.g. (3, "第", "部分") gives "第3部分". */
    public static String surroundNumber(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilder(String a, float b, String c, float d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** One step of a generated hashCode: (hash of value + seed) * multiplier. */
    public static int hashCombineFloat(float value, int seed, int multiplier) {
        return (Float.hashCode(value) + seed) * multiplier;
    }

    /** Sets the composite key hash on the current node (Compose's Updater.set; always applied). */
    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) {
        composer.applyNodeProperty(setter, hash);
    }
}
