// Stand-in for kotlin.text's repeat, replace, startsWith and toIntOrNull as ColorUtils names their holder.
package unnamed;

import kotlin.text.StringsKt;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static String repeat(String s, int n) {
        return StringsKt.repeat(s, n);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String s, int radix) {
        return StringsKt.toIntOrNull(s, radix);
    }
}
