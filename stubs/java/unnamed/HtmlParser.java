// Stand-in for jsoup's query parser as the query-compat check calls it: parses a CSS query with the
// real org.jsoup QueryParser.
package unnamed;

import org.jsoup.select.QueryParser;

public final class HtmlParser {
    private HtmlParser() {
    }

    /** org.jsoup has one query mode, so webMode does not change the result. */
    public static HtmlDocument parse(String query, boolean webMode) {
        return new HtmlDocument(QueryParser.parse(query));
    }
}
