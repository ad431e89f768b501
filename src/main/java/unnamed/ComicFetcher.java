/*
 * Scrapes a manga site, using the argument passed to invoke as the base URL. Mode 0 loads one
 * comic's detail page by keyword and builds a Chapter holding book info, description, status,
 * extra tags and a sorted chapter list; every other mode runs a search and returns one BookInfo
 * per result card. Both paths fetch HTML with the source's headers, parse it with Jsoup and read
 * fields through CSS selectors. Most missing pieces become empty strings rather than errors; only
 * an empty title on the detail page aborts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class ComicFetcher implements Task {
    public final byte mode;
    public final String keyword;
    public final MangaSource source;

    public ComicFetcher(String keyword, MangaSource source, byte mode) {
        this.mode = mode;
        this.keyword = keyword;
        this.source = source;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (mode) {
                case 0: return fetchComic((String) o);
                default: return searchManga((String) o);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; it throws its argument as is, so callers see the
            // original exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable passes through
        // unwrapped.
        throw (T) thrown;
    }

    private List<BookInfo> searchManga(String url) throws Exception {
        String keyword = this.keyword;
        // The keyword is URL-encoded before it is appended after the search path.
        String searchUrl = Strings.concat(url, "/search?q=", UrlCodec.encode(keyword));
        String html = HttpFetcher.get(searchUrl, source.headers);
        String sourceId = source.config.id;
        Document doc = Jsoup.parse(html, url);
        ArrayList<Element> cards = FlowUtilsExt.select(doc, "div.comics-card");
        List<BookInfo> result = new ArrayList<>();

        for (Element card : cards) {
            BookInfo book = null;
            Element link = FlowUtilsExt.selectFirst(card, "a.comics-card__poster");
            if (link != null) {
                String href = link.attr("href");
                // Takes the part of href after /comic/ (empty if absent), cuts it at the first ?
                // and trims slashes; e.g. /comic/abc/?x=1 gives abc. Cards with no poster link or
                // an empty id are skipped.
                String id = StringUtils.trimChar(StringUtils.substringBefore(StringUtils.substringAfter(href, "/comic/", ""), '?'), '/');
                if (id.length() != 0) {
                    Element titleEl = FlowUtilsExt.selectFirst(card, ".comics-card__title");
                    String titleText;
                    String title = titleEl != null && (titleText = titleEl.text()) != null ? StringUtils.trim(titleText).toString() : null;
                    if (title == null) title = "";
                    // A missing or empty title text falls back to the link's title attribute.
                    if (title.length() == 0) title = link.attr("title");

                    Node img = FlowUtilsExt.selectFirst(link, "amp-img");
                    String coverUrl = img != null ? img.attr("src") : null;
                    if (coverUrl == null) coverUrl = "";

                    Element tagsEl = FlowUtilsExt.selectFirst(card, "small.tags");
                    String tagsText;
                    // The card's tags text fills the BookInfo slot where fetchComic puts the
                    // author.
                    String tags = tagsEl != null && (tagsText = tagsEl.text()) != null ? StringUtils.trim(tagsText).toString() : null;
                    if (tags == null) tags = "";

                    book = new BookInfo(sourceId, id, title, coverUrl, tags, null, 96);
                }
            }
            if (book != null) result.add(book);
        }
        return result;
    }

    private Chapter fetchComic(String url) throws Exception {
        // The first element of the returned pair serves as the page URL and Jsoup base URI, the
        // second as the HTML body.
        Pair response = HttpFetcher.fetchWithFinalUrl(Strings.concat(url, "/comic/", UrlCodec.encode(keyword)), source.headers);
        String pageUrl = (String) response.first;
        String html = (String) response.second;

        String sourceId = source.config.id;

        Document doc = Jsoup.parse(html, pageUrl);

        Element titleEl = FlowUtilsExt.selectFirst(doc, "h1.comics-detail__title");
        String titleText;
        String title = titleEl != null && (titleText = titleEl.text()) != null ? StringUtils.trim(titleText).toString() : null;
        if (title == null) title = "";
        // An empty title is taken to mean the comic page does not exist, and the fetch fails with
        // SourceException.
        if (title.length() == 0) throw new SourceException("漫画不存在");

        // Extracts the id from the page URL after /comic/, cut at ? and then at #, with slashes
        // trimmed; e.g. .../comic/abc#top gives abc, while .../comic/abc/ch/1 still contains a
        // slash and falls back to keyword.
        String comicId = StringUtils.trimChar(StringUtils.substringBefore(StringUtils.substringBefore(StringUtils.substringAfter(pageUrl, "/comic/", ""), '?'), '#'), '/');
        if (!(comicId.length() > 0) || StringUtils.containsChar(comicId, '/')) comicId = null;
        if (comicId == null) comicId = keyword;

        // Keyed by (major, minor), so when several links lead to the same chapter only the first
        // one with text is kept.
        LinkedHashMap<Pair, ChapterEntry> chapters = new LinkedHashMap<>();
        ArrayList<Element> links = FlowUtilsExt.select(doc, "a[href*=page_direct]");
        for (Element link : links) {
            String href = link.attr("href");
            MatchResult m = Marker.find(Sites.chapterLinkPattern, href);
            if (m != null) {
                // Groups 2 and 3 of the match are parsed as ints; non-numeric text would throw
                // NumberFormatException out of invoke.
                int major = Integer.parseInt((String) ((MatchGroups) m.groupValues()).get(2));
                int minor = Integer.parseInt((String) ((MatchGroups) m.groupValues()).get(3));
                Pair key = new Pair(major, minor);
                String text = StringUtils.trim(link.text()).toString();
                // Links with blank text are not stored, so they do not block a later link with
                // text for the same key.
                if (text.length() != 0 && !chapters.containsKey(key)) {
                    chapters.put(key, new ChapterEntry(major, minor, text));
                }
            }
        }

        Collection<ChapterEntry> values = chapters.values();
        Iterable<ChapterEntry> sortedEntries = (Iterable<ChapterEntry>) ListUtils.sortedWith(values,
                ComparatorUtils.compareBy(new ScrimLambda((byte) 18), new ScrimLambda((byte) 19)));
        List<Label> chapterList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sortedEntries, 10));
        for (ChapterEntry entry : sortedEntries) {
            // Chapter ids join the two numbers with an underscore, e.g. 1_5.
            String chapterId = entry.major + "_" + entry.minor;

            // A part label is only used when more than one part exists
            String part = "";
            // If any chapter has a nonzero major, every entry gets a label built from its own
            // major + 1; e.g. with majors {0, 1}, entries in major 0 use 1 and those in major 1
            // use 2. If all majors are 0 the label stays empty. The scan is repeated for each
            // entry.
            Collection<ChapterEntry> allChapters = chapters.values();
            if (!allChapters.isEmpty()) {
                for (ChapterEntry ce : allChapters) {
                    if (ce.major != 0) {
                        part = Strings.surroundNumber(entry.major + 1, "第", "部分");
                        break;
                    }
                }
            }

            chapterList.add(new Label(chapterId, entry.title, part));
        }

        ArrayList<Element> tagElements = FlowUtilsExt.select(doc, "div.tag-list span.tag");

        List<String> tagList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tagElements, 10));
        for (Element t : tagElements) {
            tagList.add(StringUtils.trim(t.text()).toString());
        }

        // Tags are trimmed first, then empty ones are dropped; the first remaining tag becomes the
        // status and the rest become extra tags.
        List<String> filteredTags = new ArrayList<>();
        for (String t : tagList) {
            if (t.length() > 0) filteredTags.add(t);
        }

        // Three selectors are tried for the cover image; when none matches, the cover URL is
        // empty.
        Node coverEl = FlowUtilsExt.selectFirst(doc, "div.de-info__cover amp-img, .l-content amp-img[src*=/cover/], amp-img[src*=/cover/]");
        String coverUrl = coverEl != null ? coverEl.attr("src") : null;
        if (coverUrl == null) coverUrl = "";

        Element authorEl = FlowUtilsExt.selectFirst(doc, "h2.comics-detail__author");
        String authorText;
        String author = authorEl != null && (authorText = authorEl.text()) != null ? StringUtils.trim(authorText).toString() : null;
        if (author == null) author = "";

        // The last chapter after sorting supplies the latest-chapter title; it is empty when no
        // chapter links were found.
        Label lastLabel = (Label) ListUtils.lastOrNull(chapterList);
        String lastChapter = lastLabel != null ? lastLabel.title : null;
        if (lastChapter == null) lastChapter = "";

        BookInfo info = new BookInfo(sourceId, comicId, title, coverUrl, author, lastChapter, 64);

        Element descEl = FlowUtilsExt.selectFirst(doc, "p.comics-detail__desc");
        String descText;
        String desc = descEl != null && (descText = descEl.text()) != null ? StringUtils.trim(descText).toString() : null;
        if (desc == null) desc = "";

        String status = (String) ListUtils.firstOrNull(filteredTags);
        if (status == null) status = "";

        List extraTags = ListUtils.drop(1, filteredTags);

        return new Chapter(info, desc, status, extraTags, chapterList);
    }
}
