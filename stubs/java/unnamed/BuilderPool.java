// Stand-in for jsoup's StringUtil builder pool and whitespace normaliser, over org.jsoup's.
package unnamed;

import org.jsoup.internal.StringUtil;

public final class BuilderPool {
    private BuilderPool() {
    }

    public static StringBuilder borrow() {
        return StringUtil.borrowBuilder();
    }

    /** The builder's text; the builder goes back to the pool. */
    public static String releaseToString(StringBuilder builder) {
        return StringUtil.releaseBuilder(builder);
    }

    /** Appends text with each run of whitespace made one space. */
    public static void appendTo(StringBuilder builder, String text, boolean stripLeading) {
        StringUtil.appendNormalisedWhitespace(builder, text, stripLeading);
    }
}
