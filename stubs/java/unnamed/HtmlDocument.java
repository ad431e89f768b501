// Stand-in for the parsed query the query-compat check evaluates: an org.jsoup Evaluator.
package unnamed;

import org.jsoup.select.Evaluator;

public final class HtmlDocument {
    public final Evaluator evaluator;

    public HtmlDocument(Evaluator evaluator) {
        this.evaluator = evaluator;
    }
}
