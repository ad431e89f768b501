/*
 * Fetches manga search results, recently updated lists, comic details with chapter lists, and
 * chapter image URLs from JSON web APIs, choosing request paths and response parsing by the type
 * byte fixed at construction. Type 0 hands each operation to a task object run through
 * executeWithFallback. Type 1 builds query paths read through fetchJson. Every other value uses a
 * second path scheme run through DetailFetcher tasks. The task objects receive this instance, and
 * the headers map is built once from the same type byte. Missing JSON fields are mostly tolerated
 * through opt* defaults, while an absent comic, chapter or image list raises SourceException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 漫画源客户端，按 type 选择不同的接口格式。
 */
public final class MangaSource extends MangaApi {
    /**
     * Each public method switches on 0, 1 and every other value; createHeaders separately
     * distinguishes 1, 2 and the rest, so types 0 and 2 share request code but not headers.
     */
    public final byte type;
    /**
     * Built once in the constructor from type; type 0 and any value other than 1 or 2 get only a
     * User-Agent entry.
     */
    public final Map<String, String> headers;

    public MangaSource(SourceConfig config, byte type) {
        super(config);
        this.type = type;
        headers = createHeaders(type);
    }

    @Override
    public List<BookInfo> search(String keyword) {
        return switch (type) {
            // The whole search is delegated to a ComicFetcher built with mode byte 1
            // (getComicDetail builds the same class with 0), and the untyped result is cast to the
            // book list.
            case 0 -> (List<BookInfo>) executeWithFallback(new ComicFetcher(keyword, this, (byte) 1));
            // Only the first 30 matches are requested (limit=30, offset=0), with the keyword
            // URL-encoded; ComicListParser turns the response into books tagged with the
            // configured site.
            case 1 -> ComicListParser.parse(fetchJson("/api/v3/search/comic?platform=1&q=" + UrlCodec.encode(keyword) + "&limit=30&offset=0&q_type="), config.site);
            default -> {
                String path = "/search/index?keyword=" + UrlCodec.encode(keyword) + "&source=0&page=1&size=30";
                JSONObject response = (JSONObject) executeWithFallback(new DetailFetcher(path, this, (byte) 19));
                String site = config.site;
                // A missing list field yields the shared empty list instead of failing, and
                // entries that are not objects or whose id is missing, zero or negative are
                // skipped.
                JSONArray list = response.optJSONArray("list");
                if (list == null) yield EmptyList.INSTANCE;
                ArrayList<BookInfo> books = new ArrayList<>();
                IntIteratorImpl iterator = RangeFactory.until(0, list.length()).iterator();
                while (iterator.hasNext) {
                    JSONObject o = list.optJSONObject(iterator.nextInt());
                    BookInfo book = null;
                    if (o != null) {
                        long id = o.optLong("id", 0L);
                        if (id > 0L) {
                            // The numeric id becomes the book's string id; aliases are split on
                            // ASCII comma, full-width comma and slash.
                            book = new BookInfo(site, String.valueOf(id),
                                o.optString("title"), o.optString("cover"), o.optString("authors"),
                                o.optString("last_name"),
                                toAliasList(o.optString("alias_name"), ',', '，', '/'));
                        }
                    }
                    if (book != null) books.add(book);
                }
                yield books;
            }
        };
    }

    @Override
    public List<BookInfo> fetchRecentUpdates(int page) {
        return switch (type) {
            case 0 -> (List<BookInfo>) executeWithFallback(new RecentFetcher((byte) 0, page, this));
            // Pages are 1-based with 30 books each, so page 3 asks for offset=60.
            case 1 -> ComicListParser.parse(fetchJson("/api/v3/comics?ordering=-datetime_updated&limit=30&offset=" + (page - 1) * 30 + "&platform=1"), config.site);
            default -> {
                String path = "/comic/filter/list?sortType=1&page=" + page + "&size=30";
                JSONObject response = (JSONObject) executeWithFallback(new DetailFetcher(path, this, (byte) 19));
                String site = config.site;
                // This response names the array comicList rather than list; the same skipping
                // rules as search apply.
                JSONArray list = response.optJSONArray("comicList");
                if (list == null) yield EmptyList.INSTANCE;
                ArrayList<BookInfo> books = new ArrayList<>();
                IntIteratorImpl iterator = RangeFactory.until(0, list.length()).iterator();
                while (iterator.hasNext) {
                    JSONObject o = list.optJSONObject(iterator.nextInt());
                    BookInfo book = null;
                    if (o != null) {
                        long id = o.optLong("id", 0L);
                        if (id > 0L) {
                            // Field names differ from the search response: the title comes from
                            // name and the last chapter from last_update_chapter_name.
                            book = new BookInfo(site, String.valueOf(id), o.optString("name"),
                                o.optString("cover"), o.optString("authors"), o.optString("last_update_chapter_name"),
                                64);
                        }
                    }
                    if (book != null) books.add(book);
                }
                yield books;
            }
        };
    }

    @Override
    public Chapter getComicDetail(String comicId) {
        // Anything thrown inside, checked or not, is rethrown as is through sneakyThrow, so this
        // override needs no throws clause.
        try {
            return switch (type) {
                // Delegated to a ComicFetcher with mode byte 0; the result is cast to Chapter.
                case 0 -> (Chapter) executeWithFallback(new ComicFetcher(comicId, this, (byte) 0));
                case 1 -> {
                    JSONObject response = fetchJson("/api/v3/comic2/" + UrlCodec.encode(comicId) + "?platform=1");
                    String site = config.site;
                    JSONObject comic = response.optJSONObject("comic");
                    // A response without a comic object is reported as a missing comic.
                    if (comic == null) throw new SourceException("漫画不存在");
                    JSONArray authors = comic.optJSONArray("author");
                    JSONArray themes = comic.optJSONArray("theme");
                    String pathWord = comic.optString("path_word");
                    String comicName = comic.optString("name");
                    String cover = comic.optString("cover");
                    // Author objects are mapped through JsonArrayMapper over indexes 0 to length-1
                    // and joined with " / "; a missing author array gives an empty string.
                    String authorNames = authors == null ? ""
                        : CollectionUtils.joinToString(RangeFactory.until(0, authors.length()), " / ", null, null, new JsonArrayMapper(authors, (byte) 0), 30);
                    JSONObject lastChapter = comic.optJSONObject("last_chapter");
                    String lastChapterName = lastChapter != null ? lastChapter.optString("name") : null;

                    // The book id here is the response's path_word, not the comicId passed in; a
                    // missing last chapter becomes an empty string.
                    BookInfo bookInfo = new BookInfo(site, pathWord, comicName, cover, authorNames,
                        lastChapterName == null ? "" : lastChapterName,
                        toAliasList(comic.optString("alias"), ',', '，'));

                    // Each pair holds a group's path word, used in the chapter request URL, and
                    // its display name.
                    List<Pair<String, String>> groups = new ArrayList<>();
                    JSONObject groupsObj = response.optJSONObject("groups");
                    if (groupsObj != null) {
                        Iterator<String> keys = groupsObj.keys();
                        // Group keys are sorted with SortComparator mode 8, so groups are visited
                        // in a fixed order instead of the JSONObject key iteration order.
                        for (String key : (List<String>) CollectionUtils.sortedWith(SequenceUtils.toList(SequenceUtils.asSequence(keys)), new SortComparator((byte) 8))) {
                            JSONObject g = groupsObj.optJSONObject(key);
                            // Groups reporting a count of 0 or less are dropped; a missing count
                            // defaults to 1, so such a group is kept. Path and name both fall back
                            // to the key itself.
                            if (g != null && g.optInt("count", 1) > 0) {
                                String path = g.optString("path_word", key);
                                String name = g.optString("name", key);
                                // The traditional-script spelling of "default" is turned into the
                                // simplified one.
                                if ("默認".equals(name)) name = "默认";
                                groups.add(new Pair<>(path, name));
                            }
                        }
                    }
                    // With no usable groups, a single group with path word "default" is still
                    // requested, so chapters are fetched anyway.
                    if (groups.isEmpty()) groups.add(new Pair<>("default", "默认"));

                    String brief = comic.optString("brief");
                    JSONObject status = comic.optJSONObject("status");
                    String statusDisplay = status != null ? status.optString("display") : null;
                    List<String> tags;
                    if (themes != null) {
                        ArrayList<String> themeNames = new ArrayList<>();
                        IntIteratorImpl iterator = RangeFactory.until(0, themes.length()).iterator();
                        while (iterator.hasNext) {
                            JSONObject o = themes.optJSONObject(iterator.nextInt());
                            // Only entries that are not objects are skipped; an object without a
                            // name contributes an empty tag.
                            String themeName = o != null ? o.optString("name") : null;
                            if (themeName != null) themeNames.add(themeName);
                        }
                        tags = themeNames;
                    } else {
                        tags = EmptyList.INSTANCE;
                    }

                    ArrayList<Label> chapters = new ArrayList<>();
                    for (Pair<String, String> grp : groups) {
                        String groupName = grp.first;
                        String groupNameDisplay = grp.second;
                        int offset = 0;
                        List<Label> page;
                        int total;
                        // Chapters are fetched 500 per request. The loop ends on an empty page,
                        // once offset reaches the reported total, or after the request at offset
                        // 20000, which caps one group at 41 requests. Example: total 1203 fetches
                        // offsets 0, 500 and 1000, then offset 1500 stops the loop.
                        do {
                            JSONObject gresp = fetchJson("/api/v3/comic/" + UrlCodec.encode(comicId) + "/group/" +
                                UrlCodec.encode(groupName) + "/chapters?limit=500&offset=" + offset + "&platform=1");
                            // Labels carry the group's display name as a prefix only when there is
                            // more than one group.
                            String prefix = groups.size() > 1 ? groupNameDisplay : "";
                            JSONArray list = gresp.optJSONArray("list");
                            Pair<List<Label>, Integer> result;
                            if (list != null) {
                                ArrayList<Label> items = new ArrayList<>();
                                IntIteratorImpl iterator = RangeFactory.until(0, list.length()).iterator();
                                while (iterator.hasNext) {
                                    JSONObject o = list.optJSONObject(iterator.nextInt());
                                    if (o != null) {
                                        String uuid = o.optString("uuid");
                                        // Chapters with an empty uuid are dropped; the uuid
                                        // becomes the label's id.
                                        if (uuid.length() != 0) {
                                            items.add(new Label(uuid, o.optString("name"), prefix));
                                        }
                                    }
                                }
                                // A missing total falls back to this page's item count, which ends
                                // the loop after the first page unless more than 500 items came
                                // back.
                                result = new Pair<List<Label>, Integer>(items, gresp.optInt("total", items.size()));
                            } else {
                                // A missing list counts as an empty page and ends the loop for
                                // this group.
                                result = new Pair<List<Label>, Integer>(EmptyList.INSTANCE, 0);
                            }
                            page = result.first;
                            total = result.second;
                            // All groups append to one list, so chapters follow the sorted group
                            // order and, within a group, the server's order.
                            CollectionUtils.appendTo(page, chapters);
                            offset += 500;
                        } while (!page.isEmpty() && offset < total && offset <= 20000);
                    }

                    yield new Chapter(bookInfo, brief, statusDisplay == null ? "" : statusDisplay, tags, chapters);
                }
                // The detail fields may be wrapped in a data object or sit at the top level of the
                // response; both shapes are accepted.
                default -> {
                    String path = "/comic/detail/" + UrlCodec.encode(comicId) + "?channel=android";
                    JSONObject response = (JSONObject) executeWithFallback(new DetailFetcher(path, this, (byte) 19));
                    String site = config.site;
                    JSONObject data = response.optJSONObject("data");
                    if (data == null) data = response;
                    long id = data.optLong("id", 0L);
                    // Both a positive id and a non-empty title are required; otherwise control
                    // falls through to the not-found exception at the end.
                    if (id > 0L) {
                        String title = data.optString("title");
                        if (title.length() != 0) {
                            JSONArray chapterGroups = data.optJSONArray("chapters");
                            if (chapterGroups == null) chapterGroups = new JSONArray();
                            ArrayList<Label> allChapters = new ArrayList<>();
                            int length = chapterGroups.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject group = chapterGroups.optJSONObject(i);
                                if (group == null) continue;
                                // Group titles are used as label prefixes only when the response
                                // holds several chapter groups.
                                String groupTitle = chapterGroups.length() > 1 ? group.optString("title") : "";
                                JSONArray data2 = group.optJSONArray("data");
                                if (data2 == null) continue;
                                ArrayList<JSONObject> chapterList = new ArrayList<>();
                                IntIteratorImpl iterator = RangeFactory.until(0, data2.length()).iterator();
                                while (iterator.hasNext) {
                                    JSONObject ch = data2.optJSONObject(iterator.nextInt());
                                    if (ch != null) chapterList.add(ch);
                                }
                                // Chapters within a group are sorted with SortComparator mode 17
                                // before labelling, while the groups themselves keep response
                                // order.
                                List<JSONObject> sortedChapters = (List<JSONObject>) CollectionUtils.sortedWith(chapterList, new SortComparator((byte) 17));
                                ArrayList<Label> result = new ArrayList<>(CollectionUtils.sizeOrDefault(sortedChapters, 10));
                                for (JSONObject ch : sortedChapters) {
                                    // A missing chapter_id becomes the string "0".
                                    String chapterId = String.valueOf(ch.optLong("chapter_id"));
                                    String chapterTitle = ch.optString("chapter_title");
                                    // A blank chapter_title falls back to chapter_name.
                                    if (StringUtils.isBlank(chapterTitle)) chapterTitle = ch.optString("chapter_name");
                                    result.add(new Label(chapterId, chapterTitle, groupTitle));
                                }
                                CollectionUtils.appendTo(result, allChapters);
                            }

                            yield new Chapter(
                                new BookInfo(site, String.valueOf(id), data.optString("title"), data.optString("cover"),
                                    CollectionUtils.joinToString(JsonValues.toStringList(data.opt("authors")), " / ", null, null, null, 62),
                                    data.optString("last_update_chapter_name"),
                                    toAliasList(data.optString("aliasName"), ',', '，')),
                                data.optString("description"),
                                CollectionUtils.joinToString(JsonValues.toStringList(data.opt("status")), " ", null, null, null, 62),
                                JsonValues.toStringList(data.opt("types")),
                                allChapters
                            );
                        }
                    }
                    // Reached whenever the id or title check fails: the comic does not exist or
                    // has been removed.
                    throw new SourceException("漫画不存在或已下架");
                }
            };
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public List<String> fetchImageUrls(String comicId, String chapterId) {
        try {
            return switch (type) {
                // Delegated to a TaskRunner with mode byte 1; the result is cast to the URL list.
                case 0 -> (List<String>) executeWithFallback(new TaskRunner(comicId, chapterId, this, (byte) 1));
                case 1 -> {
                    JSONObject response = fetchJson("/api/v3/comic/" + UrlCodec.encode(comicId) + "/chapter2/" + UrlCodec.encode(chapterId) + "?platform=1");
                    JSONObject chapter = response.optJSONObject("chapter");
                    if (chapter == null) throw new SourceException("章节不存在");
                    JSONArray contents = chapter.optJSONArray("contents");
                    // A chapter without contents is an error, while an empty contents array yields
                    // an empty list.
                    if (contents == null) throw new SourceException("章节没有图片");
                    IntRange range = RangeFactory.until(0, contents.length());
                    ArrayList<String> urls = new ArrayList<>(CollectionUtils.sizeOrDefault(range, 10));
                    IntIteratorImpl iterator = range.iterator();
                    while (iterator.hasNext) {
                        JSONObject obj = contents.optJSONObject(iterator.nextInt());
                        // Entries that are not objects keep their slot as an empty string, so
                        // indexes still line up with words; empty URLs are dropped only after
                        // reordering.
                        String url = obj != null ? obj.optString("url") : null;
                        if (url == null) url = "";
                        urls.add(url);
                    }
                    JSONArray words = chapter.optJSONArray("words");
                    List<String> arranged;
                    // words gives, for each downloaded position i, the index where that image
                    // belongs. It is used only when it has one valid, unrepeated index per image;
                    // a missing, out-of-range or duplicate index keeps the original order.
                    if (words == null || words.length() != urls.size()) arranged = urls;
                    else {
                        // Arrange images according to words array
                        var arrangedArr = new String[urls.size()];
                        boolean ok = true;
                        for (int i = 0; i < urls.size(); i++) {
                            int wi = words.optInt(i, -1);
                            // Example: urls [a, b, c] with words [2, 0, 1] put a at 2, b at 0 and
                            // c at 1, giving [b, c, a].
                            if (wi < 0 || wi >= urls.size()) { ok = false; break; }
                            if (arrangedArr[wi] == null) arrangedArr[wi] = urls.get(i);
                            else { ok = false; break; }
                        }
                        arranged = ok ? ArrayUtils.toList(arrangedArr) : urls;
                    }
                    List<String> result = new ArrayList<>();
                    for (String url : arranged) {
                        // Empty URLs left by missing or non-object entries are removed only here,
                        // after reordering.
                        if (url.length() > 0) result.add(url);
                    }
                    yield result;
                }
                default -> {
                    String path = "/comic/chapter/" + UrlCodec.encode(comicId) + "/" + UrlCodec.encode(chapterId);
                    JSONObject response = (JSONObject) executeWithFallback(new DetailFetcher(path, this, (byte) 19));
                    JSONObject data = response.optJSONObject("data");
                    if (data == null) data = response;
                    // The hd list is preferred; an empty hd array counts as absent, and page_url
                    // is used instead.
                    JSONArray pageArr = data.optJSONArray("page_url_hd");
                    if (pageArr != null && pageArr.length() <= 0) pageArr = null;
                    if (pageArr == null) {
                        pageArr = data.optJSONArray("page_url");
                        // Neither image list is present; the message says the chapter has no
                        // images and login may be required.
                        if (pageArr == null) throw new SourceException("章节没有图片（可能需要登录）");
                    }
                    IntRange range = RangeFactory.until(0, pageArr.length());
                    ArrayList<String> urls = new ArrayList<>(CollectionUtils.sizeOrDefault(range, 10));
                    IntIteratorImpl iterator = range.iterator();
                    while (iterator.hasNext) {
                        urls.add(pageArr.optString(iterator.nextInt()));
                    }
                    List<String> result = new ArrayList<>();
                    for (String url : urls) {
                        // Only entries beginning with http are kept, which also drops empty
                        // strings and other non-URL values.
                        if (StringHelper.startsWith(url, "http", false)) result.add(url);
                    }
                    // If filtering leaves nothing, the same login hint is raised, so this branch
                    // never returns an empty list.
                    if (result.isEmpty()) throw new SourceException("章节没有图片（可能需要登录）");
                    yield result;
                }
            };
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the request through executeWithFallback as a TaskDispatcher with mode 9 bound to this
     * source; every type-1 branch reads its JSON this way.
     */
    public JSONObject fetchJson(String path) {
        return (JSONObject) executeWithFallback(new TaskDispatcher(path, this, (byte) 9));
    }

    // Splits an alias string, trims each part and drops empty ones.
    private static List<String> toAliasList(String text, char... separators) {
        // Example: "A, B，,C" split on comma and full-width comma gives "A", " B", "", "C", and
        // after trimming and filtering [A, B, C].
        Iterable<String> parts = StringUtils.split(text, separators);
        ArrayList<String> trimmed = new ArrayList<>(CollectionUtils.sizeOrDefault(parts, 10));
        for (String part : parts) {
            trimmed.add(StringUtils.trim(part).toString());
        }
        ArrayList<String> aliases = new ArrayList<>();
        for (String alias : trimmed) {
            if (alias.length() > 0) aliases.add(alias);
        }
        return aliases;
    }

    /**
     * Type 1 gets a set of headers with platform, version, region and webp values plus a JSON
     * Accept. Type 2 gets a mobile browser User-Agent with a JSON Accept. Every other type,
     * including 0, gets only that browser User-Agent.
     */
    private static Map<String, String> createHeaders(byte type) {
        return switch (type) {
            case 1 -> MapUtils.mapOf(
                new Pair<>("User-Agent", "COPY/2.2.5"),
                new Pair<>("platform", "1"),
                new Pair<>("version", "2.2.5"),
                new Pair<>("region", "1"),
                new Pair<>("webp", "1"),
                new Pair<>("Accept", "application/json")
            );
            case 2 -> MapUtils.mapOf(
                new Pair<>("User-Agent", "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Mobile Safari/537.36"),
                new Pair<>("Accept", "application/json")
            );
            default -> Collections.singletonMap("User-Agent", "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Mobile Safari/537.36");
        };
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) to end a
        // branch; the method never returns.
        throw (T) thrown;
    }
}
