/*
 * Fetches one page of the latest-updates list and turns each comic card into a BookInfo for this
 * source. invoke takes the site base and builds the page URL. It downloads the page with the
 * source's headers and walks the cards in page order. Cards without a poster link or comic id are
 * skipped, and any failure is rethrown unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * baozi latest updates (kind 0): GETs base + "/list/new?page=N" and reads its comic cards as the
 * search page's (div.comics-card: poster link to /comic/&lt;id&gt;, title, cover, tags).
 */
public final class RecentFetcher implements Task {
    private final byte kind;
    private final int page;
    private final MangaSource source;

    public RecentFetcher(byte kind, int page, MangaSource source) {
        this.kind = kind;
        this.page = page;
        this.source = source;
    }

    @Override
    public Object invoke(Object base) {
        try {
            String url = base + "/list/new?page=" + page;
            // The page URL is given as the base URI, but the hrefs below are read as written in
            // the page.
            Document doc = Jsoup.parse(HttpFetcher.get(url, source.headers), url);
            List<BookInfo> books = new ArrayList<>();
            for (Element card : doc.select("div.comics-card")) {
                Element link = card.selectFirst("a.comics-card__poster");
                if (link == null) {
                    continue;
                }
                // For an href such as /comic/abc/?p=2 the steps give abc: the text after /comic/,
                // cut at the question mark, with slashes trimmed. An href without /comic/ yields
                // an empty id and the card is dropped.
                String id = StringUtils.trimChar(StringUtils.substringBefore(
                        StringUtils.substringAfter(link.attr("href"), "/comic/", ""), '?'), '/');
                if (id.length() == 0) {
                    continue;
                }
                Element titleEl = card.selectFirst(".comics-card__title");
                String title = titleEl != null ? titleEl.text().trim() : "";
                // The title falls back to the poster link's title attribute when the title element
                // is missing or blank.
                if (title.length() == 0) {
                    title = link.attr("title");
                }
                Element img = link.selectFirst("amp-img");
                Element tags = card.selectFirst("small.tags");
                books.add(new BookInfo(source.config.id, id, title, img != null ? img.attr("src") : "",
                        tags != null ? tags.text().trim() : "", null, 96));
            }
            return books;
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions leave invoke without wrapping, so callers see
            // the original exception type.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
