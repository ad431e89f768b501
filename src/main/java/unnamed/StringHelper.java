/*
 * Static string helpers with no shared state. They cover suffix and prefix tests with optional
 * case folding, null-aware case-insensitive equality and repetition. They also cover replacing
 * every occurrence, parsing in any radix to an Integer or null without throwing, and building an
 * ordinal array.
 */
package unnamed;

public abstract class StringHelper extends StringBase {
    public static boolean endsWithOptionalCase(String str, String suffix, boolean ignoreCase) {
        if (!ignoreCase) {
            return str.endsWith(suffix);
        }
        // Compares the suffix against the tail of str. A suffix longer than str gives a negative
        // offset, and regionMatches then returns false.
        return str.regionMatches(true, str.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean equalsIgnoreCaseNullable(String str, String other) {
        // Two nulls are equal, while a null and a non-null value are not.
        if (str == null) {
            return other == null;
        }
        return str.equalsIgnoreCase(other);
    }

    public static String repeat(String str, int count) {
        if (count < 0) {
            // throwIllegalArgument receives the count and the message; the null return only
            // follows that call.
            ContinuationUtils.throwIllegalArgument(count, 46, "Count 'n' must be non-negative, but was ");
            return null;
        }
        if (count == 0) {
            return "";
        }
        // A count of 1 returns str itself without building a new buffer.
        if (count == 1) {
            return str.toString();
        }
        int length = str.length();
        if (length != 0) {
            // A one-char string fills a char array directly, so "a" repeated 3 times gives "aaa".
            if (length == 1) {
                char charAt = str.charAt(0);
                char[] chars = new char[count];
                for (int i = 0; i < count; i++) {
                    chars[i] = charAt;
                }
                return new String(chars);
            }
            // Longer strings are appended count times into a buffer sized length*count, so "ab"
            // repeated 3 times gives "ababab" with capacity 6.
            StringBuilder sb = new StringBuilder(str.length() * count);
            int i2 = 1;
            if (1 <= count) {
                while (true) {
                    sb.append((CharSequence) str);
                    if (i2 == count) {
                        break;
                    }
                    i2++;
                }
            }
            return sb.toString();
        }
        // An empty str repeated any positive number of times is empty.
        return "";
    }

    public static String replace(String str, String oldValue, String newValue) {
        // Finds the first match case-sensitively from index 0. When there is none, str itself is
        // returned.
        int index = StringUtils.indexOf(str, oldValue, 0, false);
        if (index < 0) {
            return str;
        }
        int length = oldValue.length();
        // An empty oldValue moves the search forward one position at a time. Otherwise the search
        // skips past the whole match, so matches never overlap: replacing "aa" in "aaaa" finds 0
        // and 2.
        int searchStep = 1;
        if (length >= 1) {
            searchStep = length;
        }
        // The initial capacity covers a single replacement, and the builder grows if there are
        // more. A negative sum can only come from int overflow and raises OutOfMemoryError.
        int length2 = (str.length() - length) + newValue.length();
        if (length2 >= 0) {
            StringBuilder sb = new StringBuilder(length2);
            int i3 = 0;
            while (true) {
                // Copies the text since the end of the previous match, then the replacement.
                sb.append(str, i3, index);
                sb.append(newValue);
                i3 = index + length;
                // Searching stops once a match starts at the end of str, which only an empty
                // oldValue can produce.
                if (index < str.length()) {
                    index = StringUtils.indexOf(str, oldValue, index + searchStep, false);
                    // A negative index means no further match.
                    if (index <= 0) {
                        break;
                    }
                } else {
                    break;
                }
            }
            // Appends the rest of str after the last match.
            sb.append(str, i3, str.length());
            return sb.toString();
        }
        throw new OutOfMemoryError();
    }

    public static boolean startsWithAtOffset(String str, String prefix, int startIndex, boolean ignoreCase) {
        if (!ignoreCase) {
            return str.startsWith(prefix, startIndex);
        }
        int length = prefix.length();
        if (!ignoreCase) {
            return str.regionMatches(startIndex, prefix, 0, length);
        }
        // Compares prefix-length chars at startIndex ignoring case. regionMatches returns false
        // when the range runs past either string.
        return str.regionMatches(ignoreCase, startIndex, prefix, 0, length);
    }

    public static boolean startsWith(String str, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return str.startsWith(prefix);
        }
        int length = prefix.length();
        if (!ignoreCase) {
            return str.regionMatches(0, prefix, 0, length);
        }
        // Same case-insensitive comparison, anchored at index 0.
        return str.regionMatches(ignoreCase, 0, prefix, 0, length);
    }

    public static Integer toIntOrNull(String str, int radix) {
        // The radix is checked before any parsing.
        CharUtils.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        // The result is accumulated as a negative number to cover Integer.MIN_VALUE.
        int result = 0;
        char firstChar = str.charAt(0);
        int limit = -2147483647;
        int start;
        boolean isNegative;
        // A first char below '0' must be a sign. A lone sign, or any other char in that position,
        // yields null.
        if (firstChar < '0') {
            start = 1;
            if (length == 1) {
                return null;
            }
            if (firstChar != '+') {
                if (firstChar != '-') {
                    return null;
                }
                // A minus sign widens the limit to Integer.MIN_VALUE; without one it stays at
                // -Integer.MAX_VALUE.
                limit = Integer.MIN_VALUE;
                isNegative = true;
            } else {
                isNegative = false;
            }
        } else {
            isNegative = false;
            start = 0;
        }
        // -59652323 is Integer.MIN_VALUE / 36 rounded toward zero. It is a first guess at the
        // bound before multiplying, and it is safe for every radix up to 36.
        int limitBeforeMul = -59652323;
        for (; start < length; start++) {
            int digit = Character.digit((int) str.charAt(start), radix);
            if (digit < 0) {
                return null;
            }
            // When result drops below the guess, the exact bound limit/radix is computed once.
            // Dropping below that bound means result*radix would overflow.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / radix;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int multiplied = result * radix;
            // multiplied - digit must stay at or above limit. For "2147483648" in radix 10, result
            // reaches -214748364, and multiplied is then -2147483640. That is below -2147483647+8
            // = -2147483639, so the result is null. With a leading '-', the limit is MIN_VALUE and
            // the value fits.
            if (multiplied < limit + digit) {
                return null;
            }
            result = multiplied - digit;
        }
        // Negates back for positive input, so "42" accumulates -42 and returns 42.
        return Integer.valueOf(isNegative ? result : -result);
    }

    /** The values of an enum kept as the ints 1..count, in declaration order (its values()). */
    public static int[] enumValues(int count) {
        int[] values = new int[count];
        // A count of 0 gives an empty array, and a negative count throws
        // NegativeArraySizeException.
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
