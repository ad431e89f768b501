// Stand-in for kotlin's require/check throwers as the files name their holder; also jsoup's
// QueryParser.parse (over org.jsoup's) and the CSS selector combinator characters.
package unnamed;

public final class Preconditions {
    /** The characters that combine CSS selectors (group, child, adjacent, sibling, descendant). */
    public static final char[] charTable = {',', '>', '+', '~', ' '};

    private Preconditions() {
    }

    /** The evaluator for a CSS query; strict (the "check" query mode) is not told apart here. */
    public static org.jsoup.select.Evaluator parse(String query, boolean strict) {
        return org.jsoup.select.QueryParser.parse(query);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
