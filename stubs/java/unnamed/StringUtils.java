// Stand-in for the kotlin.text string functions (kotlin.text.StringsKt) under the names the files call.
// The int last argument of indexOf/lastIndexOf is the Kotlin defaults mask: bit 2 leaves startIndex
// at its default.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String s) {
        return StringsKt.isBlank(s);
    }

    public static List<String> split(String s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    /** trim(chars): strips the char from both ends. */
    public static String trimChar(String s, char c) {
        return StringsKt.trim(s, c);
    }

    public static String trimEnd(String s, char c) {
        return StringsKt.trimEnd(s, c);
    }

    public static String take(String s, int n) {
        return StringsKt.take(s, n);
    }

    public static CharSequence take(CharSequence s, int n) {
        return StringsKt.take(s, n);
    }

    public static boolean contains(String s, String other) {
        return StringsKt.contains(s, other, false);
    }

    public static boolean contains(String s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static boolean containsChar(String s, char c) {
        return contains(s, c);
    }

    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String substringAfter(String s, char delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }

    public static String substringAfter(String s, String delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static int indexOf(String s, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(s, other, startIndex, ignoreCase);
    }

    public static int indexOf(String s, char c, int startIndex, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int lastIndexOf(String s, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(s, c, (mask & 2) != 0 ? s.length() - 1 : startIndex, false);
    }
}
