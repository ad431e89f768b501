/*
 * Stand-in for the comic sites that the source engines call. One JDK HttpServer speaks each
 * site's dialect under its own path prefix, which is that source's baseUrl:
 *   /copymanga  copymanga-style JSON API (MangaSource type 1)
 *   /zaimanhua  zaimanhua-style JSON API (MangaSource default branch)
 *   /baozi      baozi-style HTML pages (ComicFetcher, RecentFetcher, TaskRunner kind 1)
 *   /komiic     komiic-style GraphQL and image route with a Referer check (MangaApiClient)
 * The comics come from SiteData; covers and pages are solid PNGs made on request. Manhuagui has
 * no engine, so nothing is served for it.
 */
package sites;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

import sites.SiteData.Chapter;
import sites.SiteData.Comic;

public final class SiteServer {
    static final String[] SITES = {"copymanga", "zaimanhua", "baozi", "komiic"};

    /** When set, sees each request before it is served (a test checks where requests come from). */
    public static volatile java.util.function.Consumer<HttpExchange> watcher;

    private final HttpServer server;
    private final ExecutorService executor;

    private SiteServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port). */
    public static SiteServer start(int port) {
        try {
            // Binds the loopback address only. This one is reached only through the loopback
            // interface and tells the four sites apart by path prefix, unlike the real sites,
            // which each answer on their own public host.
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "site-server");
                t.setDaemon(true);
                return t;
            });
            SiteServer sites = new SiteServer(server, executor);
            for (String site : SITES) {
                server.createContext("/" + site + "/", exchange -> sites.handle(site, exchange));
            }
            server.setExecutor(executor);
            server.start();
            return sites;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Paths ("/copymanga/img/...") answered with 500, so a test sees a page fail. */
    public final Set<String> failing = ConcurrentHashMap.newKeySet();

    /** Adds n chapters (n < 0 removes) to the comic titled title on every site. */
    public static void addChapters(String title, int n) {
        for (Comic c : SiteData.COMICS) {
            if (c.title.equals(title)) {
                c.chapters += n;
            }
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl(String site) {
        return "http://127.0.0.1:" + port() + "/" + site;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Writes filesDir/sources.json: the app's default source list (ids, names, types, priorities,
     * routes) with the base URLs pointing at this server; manhuagui keeps its own URLs.
     */
    public static void writeSourcesJson(File filesDir, SiteServer server) {
        String json = "{\n  \"version\": 1,\n  \"sources\": [\n"
            + "    {\"id\": \"copymanga\", \"name\": \"拷贝漫画\", \"type\": \"copymanga\", \"priority\": 10,\n"
            + "     \"baseUrls\": [\"" + server.baseUrl("copymanga") + "\"]},\n"
            + "    {\"id\": \"baozi\", \"name\": \"包子漫画\", \"type\": \"baozi\", \"priority\": 20,\n"
            + "     \"baseUrls\": [\"" + server.baseUrl("baozi") + "\"]},\n"
            + "    {\"id\": \"manhuagui\", \"name\": \"漫画柜\", \"type\": \"manhuagui\", \"priority\": 30,\n"
            + "     \"baseUrls\": [\"https://www.manhuagui.com\", \"https://tw.manhuagui.com\"],\n"
            + "     \"imageHosts\": [\"https://i.hamreus.com\", \"https://us.hamreus.com\", \"https://eu.hamreus.com\"]},\n"
            + "    {\"id\": \"zaimanhua\", \"name\": \"再漫画\", \"type\": \"zaimanhua\", \"priority\": 40, \"route\": \"direct\",\n"
            + "     \"baseUrls\": [\"" + server.baseUrl("zaimanhua") + "\"]},\n"
            + "    {\"id\": \"komiic\", \"name\": \"Komiic\", \"type\": \"komiic\", \"priority\": 50,\n"
            + "     \"baseUrls\": [\"" + server.baseUrl("komiic") + "\"]}\n"
            + "  ]\n}\n";
        try {
            filesDir.mkdirs();
            Files.write(new File(filesDir, "sources.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Usage: SiteServer [port [filesDir]]; prints the base URLs and runs until killed. */
    public static void main(String[] args) throws Exception {
        SiteServer sites = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        if (args.length > 1) {
            writeSourcesJson(new File(args[1]), sites);
        }
        for (String site : SITES) {
            System.out.println(site + " " + sites.baseUrl(site));
        }
        Thread.currentThread().join();
    }

    // ---- dispatch

    /** A reply: status, content type and body. */
    private static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(String site, HttpExchange ex) throws IOException {
        Reply reply;
        if (watcher != null) {
            watcher.accept(ex);
        }
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath().substring(site.length() + 1);
            Map<String, String> q = query(uri.getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/" + site;
            if (failing.contains(uri.getPath())) {
                reply = text(500, "failing");
            } else if (path.startsWith("/cover/") || path.startsWith("/img/")) {
                reply = png(uri.getPath(), path.startsWith("/cover/") ? 240 : 360, path.startsWith("/cover/") ? 320 : 540);
            } else if (site.equals("copymanga")) {
                reply = copymanga(path, q, base);
            } else if (site.equals("zaimanhua")) {
                reply = zaimanhua(path, q, base);
            } else if (site.equals("baozi")) {
                reply = baozi(path, q, base);
            } else {
                reply = komiic(ex, path, base);
            }
        } catch (Exception e) {
            reply = text(500, e.toString());
        }
        if (reply == null) {
            reply = text(404, "Not Found");
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        ex.getResponseBody().write(reply.body);
        ex.close();
    }

    // ---- copymanga: GET JSON {code: 200, message, results: {...}}

    private static Reply copymanga(String path, Map<String, String> q, String base) {
        String[] p = path.split("/");
        int limit = num(q.get("limit"), 30);
        int offset = num(q.get("offset"), 0);
        if (path.equals("/api/v3/search/comic")) {
            return copyOk(copyList(search("copymanga", q.get("q")), offset, limit, base));
        }
        if (path.equals("/api/v3/comics")) {
            return copyOk(copyList(latest("copymanga"), offset, limit, base));
        }
        if (p.length == 5 && path.startsWith("/api/v3/comic2/")) {
            Comic c = find("copymanga", p[4]);
            if (c == null) {
                return json(obj("code", 210, "message", "漫画不存在", "results", "漫画不存在"));
            }
            Map<String, Object> comic = copyBook(c, base);
            comic.put("brief", c.desc);
            comic.put("status", obj("value", c.ongoing ? 0 : 1, "display", c.status()));
            comic.put("theme", names(c.tags));
            comic.put("last_chapter", obj("uuid", c.list(false).get(c.chapters - 1).id("copymanga"), "name", c.latest()));
            Map<String, Object> groups = obj("default", obj("path_word", "default", "count", c.chapters, "name", "默认"));
            if (c.volumes > 0) {
                groups.put("tankobon", obj("path_word", "tankobon", "count", c.volumes, "name", "单行本"));
            }
            return copyOk(obj("is_lock", false, "comic", comic, "groups", groups));
        }
        Comic c = p.length > 4 && path.startsWith("/api/v3/comic/") ? find("copymanga", p[4]) : null;
        if (c != null && p.length == 8 && p[5].equals("group") && p[7].equals("chapters")) {
            // Group "default" holds the chapters, "tankobon" the volumes.
            if (!p[6].equals("default") && !(p[6].equals("tankobon") && c.volumes > 0)) {
                return json(obj("code", 210, "message", "分组不存在", "results", "分组不存在"));
            }
            List<Object> list = new ArrayList<>();
            List<Chapter> chapters = c.list(p[6].equals("tankobon"));
            for (Chapter ch : slice(chapters, offset, limit)) {
                list.add(obj("index", ch.n - 1, "uuid", ch.id("copymanga"), "name", ch.title(),
                    "comic_path_word", c.slug, "group_path_word", p[6], "size", ch.pages()));
            }
            return copyOk(obj("list", list, "total", chapters.size(), "limit", limit, "offset", offset));
        }
        if (c != null && p.length == 7 && p[5].equals("chapter2")) {
            Chapter ch = c.chapter("copymanga", p[6]);
            if (ch == null) {
                return json(obj("code", 210, "message", "章节不存在", "results", "章节不存在"));
            }
            // The images come in reverse order; words[i] gives the page slot of image i.
            List<Object> contents = new ArrayList<>();
            List<Object> words = new ArrayList<>();
            for (int i = ch.pages(); i >= 1; i--) {
                contents.add(obj("url", pageUrl(base, c.slug, ch.id("copymanga"), i)));
                words.add(i - 1);
            }
            return copyOk(obj("show_app", false, "comic", obj("name", c.title, "path_word", c.slug),
                "chapter", obj("uuid", ch.id("copymanga"), "name", ch.title(), "contents", contents, "words", words)));
        }
        return null;
    }

    private static Reply copyOk(Object results) {
        return json(obj("code", 200, "message", "请求成功", "results", results));
    }

    private static Map<String, Object> copyList(List<Comic> comics, int offset, int limit, String base) {
        List<Object> list = new ArrayList<>();
        for (Comic c : slice(comics, offset, limit)) {
            list.add(copyBook(c, base));
        }
        return obj("list", list, "total", comics.size(), "limit", limit, "offset", offset);
    }

    private static Map<String, Object> copyBook(Comic c, String base) {
        return obj("name", c.title, "path_word", c.slug, "alias", String.join(",", c.aliases),
            "cover", base + "/cover/" + c.slug + ".png", "author", names(c.authors), "datetime_updated", c.updated);
    }

    // ---- zaimanhua: GET JSON {errno: 0, errmsg, data: {...}}

    private static Reply zaimanhua(String path, Map<String, String> q, String base) {
        String[] p = path.split("/");
        int page = num(q.get("page"), 1);
        int size = num(q.get("size"), 20);
        if (path.equals("/search/index")) {
            List<Comic> hits = search("zaimanhua", q.get("keyword"));
            List<Object> list = new ArrayList<>();
            for (Comic c : slice(hits, (page - 1) * size, size)) {
                list.add(obj("id", c.num, "title", c.title, "authors", String.join("/", c.authors),
                    "types", String.join("/", c.tags), "cover", cover(base, c.num), "status", c.status(),
                    "last_name", c.latest(), "alias_name", String.join(",", c.aliases)));
            }
            return zaiOk(obj("list", list, "total", hits.size()));
        }
        if (path.equals("/comic/filter/list")) {
            List<Comic> all = latest("zaimanhua");
            List<Object> list = new ArrayList<>();
            for (Comic c : slice(all, (page - 1) * size, size)) {
                list.add(obj("id", c.num, "name", c.title, "authors", String.join("/", c.authors),
                    "types", String.join("/", c.tags), "cover", cover(base, c.num), "status", c.status(),
                    "last_update_chapter_name", c.latest(), "last_updatetime", c.updated));
            }
            return zaiOk(obj("comicList", list, "totalNum", all.size()));
        }
        Comic c = p.length >= 4 && path.startsWith("/comic/") ? find("zaimanhua", p[3]) : null;
        if (p.length == 4 && p[2].equals("detail")) {
            if (c == null) {
                return json(obj("errno", 1, "errmsg", "漫画不存在", "data", null));
            }
            // Each group lists newest first, as the site does.
            List<Object> groups = new ArrayList<>();
            for (boolean volume : new boolean[]{false, true}) {
                List<Object> data = new ArrayList<>();
                for (Chapter ch : c.list(volume)) {
                    data.add(0, obj("chapter_id", Long.parseLong(ch.id("zaimanhua")), "chapter_title", ch.title(),
                        "chapter_order", ch.n * 10, "updatetime", 1714000000 + ch.n * 86400));
                }
                if (!data.isEmpty()) {
                    groups.add(obj("title", volume ? "单行本" : "连载", "data", data));
                }
            }
            return zaiOk(obj("data", obj("id", c.num, "title", c.title, "cover", cover(base, c.num),
                "description", c.desc, "aliasName", String.join(",", c.aliases), "authors", tags(c.authors, 1),
                "types", tags(c.tags, 100), "status", tags(new String[]{c.status()}, 2309),
                "last_update_chapter_name", c.latest(), "last_updatetime", c.updated, "chapters", groups)));
        }
        if (p.length == 5 && p[2].equals("chapter")) {
            Chapter ch = c != null ? c.chapter("zaimanhua", p[4]) : null;
            if (ch == null) {
                return json(obj("errno", 1, "errmsg", "章节不存在", "data", null));
            }
            List<Object> urls = new ArrayList<>();
            for (int i = 1; i <= ch.pages(); i++) {
                urls.add(pageUrl(base, String.valueOf(c.num), ch.id("zaimanhua"), i));
            }
            return zaiOk(obj("data", obj("chapter_id", Long.parseLong(ch.id("zaimanhua")), "comic_id", c.num,
                "title", ch.title(), "picnum", ch.pages(), "page_url", urls, "page_url_hd", urls)));
        }
        return null;
    }

    private static Reply zaiOk(Object data) {
        return json(obj("errno", 0, "errmsg", "", "data", data));
    }

    private static List<Object> tags(String[] names, int firstId) {
        List<Object> list = new ArrayList<>();
        for (String name : names) {
            list.add(obj("tag_id", firstId + list.size(), "tag_name", name));
        }
        return list;
    }

    // ---- baozi: GET HTML pages

    private static Reply baozi(String path, Map<String, String> q, String base) {
        String[] p = path.split("/");
        if (path.equals("/search")) {
            return cardsPage(base, "搜索：" + q.getOrDefault("q", ""), search("baozi", q.get("q")));
        }
        if (path.equals("/list/new")) {
            int page = num(q.get("page"), 1);
            return cardsPage(base, "最新更新", slice(latest("baozi"), (page - 1) * 12, 12));
        }
        if (p.length == 3 && p[1].equals("comic")) {
            Comic c = find("baozi", p[2]);
            return c == null ? null : html(detailPage(base, c));
        }
        if (p.length == 5 && p[1].equals("comic") && p[2].equals("chapter") && p[4].endsWith(".html")) {
            Comic c = find("baozi", p[3]);
            Chapter ch = c != null ? c.chapter("baozi", p[4].substring(0, p[4].length() - 5)) : null;
            if (ch == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(c.title + " " + ch.title())).append("</title></head><body>\n<div class=\"comic-contain\">\n");
            for (int i = 1; i <= ch.pages(); i++) {
                sb.append("<div class=\"comic-contain__item\"><amp-img src=\"")
                    .append(esc(pageUrl(base, c.slug, ch.id("baozi"), i)))
                    .append("\" width=\"360\" height=\"540\"></amp-img></div>\n");
            }
            return html(sb.append("</div>\n</body></html>\n").toString());
        }
        return null;
    }

    private static Reply cardsPage(String base, String heading, List<Comic> comics) {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
            .append(esc(heading)).append("</title></head><body>\n<div class=\"pure-g classify-items\">\n");
        for (Comic c : comics) {
            String link = esc(base + "/comic/" + c.slug);
            sb.append("<div class=\"comics-card pure-u-1-3\">\n")
                .append("  <a href=\"").append(link).append("\" title=\"").append(esc(c.title))
                .append("\" class=\"comics-card__poster\"><amp-img src=\"").append(esc(base + "/cover/" + c.slug + ".png"))
                .append("\" alt=\"").append(esc(c.title)).append("\" width=\"180\" height=\"240\"></amp-img></a>\n")
                .append("  <a href=\"").append(link).append("\" class=\"comics-card__info\"><div class=\"comics-card__title\"><h3>")
                .append(esc(c.title)).append("</h3></div><small class=\"tags\">").append(esc(String.join(" ", c.tags)))
                .append("</small></a>\n</div>\n");
        }
        return html(sb.append("</div>\n</body></html>\n").toString());
    }

    private static String detailPage(String base, Comic c) {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
            .append(esc(c.title)).append("</title></head><body>\n<div class=\"de-info__box\">\n")
            .append("<div class=\"de-info__cover\"><amp-img src=\"").append(esc(base + "/cover/" + c.slug + ".png"))
            .append("\" width=\"180\" height=\"240\"></amp-img></div>\n<div class=\"comics-detail__info\">\n")
            .append("<h1 class=\"comics-detail__title\">").append(esc(c.title)).append("</h1>\n")
            .append("<h2 class=\"comics-detail__author\">").append(esc(String.join(",", c.authors))).append("</h2>\n")
            .append("<div class=\"tag-list\"><span class=\"tag\">").append(c.status()).append("</span>");
        for (String tag : c.tags) {
            sb.append("<span class=\"tag\">").append(esc(tag)).append("</span>");
        }
        sb.append("</div>\n<p class=\"comics-detail__desc\">").append(esc(c.desc)).append("</p>\n</div>\n</div>\n");
        // The newest chapter is listed first in its own box, as on the site; then the whole list.
        sb.append("<div class=\"section-title\">最新章节</div>\n<div class=\"l-box\">");
        chapterLink(sb, base, c.list(false).get(c.chapters - 1));
        sb.append("</div>\n<div class=\"section-title\">章节目录</div>\n<div id=\"chapter-items\">\n");
        for (Chapter ch : c.all()) {
            chapterLink(sb, base, ch);
        }
        return sb.append("</div>\n</body></html>\n").toString();
    }

    private static void chapterLink(StringBuilder sb, String base, Chapter ch) {
        sb.append("<div class=\"comics-chapters\"><a href=\"")
            .append(esc(base + "/user/page_direct?comic_id=" + ch.comic.slug + "&section_slot=" + (ch.volume ? 1 : 0)
                + "&chapter_slot=" + (ch.n - 1)))
            .append("\" class=\"comics-chapters__item\"><div><span>").append(esc(ch.title())).append("</span></div></a></div>\n");
    }

    // ---- komiic: POST /api/query (GraphQL), GET /api/image/<kid> with the chapter's Referer

    private static Reply komiic(HttpExchange ex, String path, String base) throws IOException {
        if (path.equals("/api/query")) {
            if (!ex.getRequestMethod().equals("POST")) {
                return text(405, "POST only");
            }
            Map<?, ?> request = (Map<?, ?>) new Json(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).value();
            // The operationName alone picks the answer, and the query text is never read. A
            // GraphQL server instead runs the query document it is sent and returns just the
            // fields asked for. A failed lookup here, such as recentUpdate with no pagination
            // variable, throws, and handle answers it with a plain-text 500 rather than a GraphQL
            // errors list.
            String op = String.valueOf(request.get("operationName"));
            Map<?, ?> vars = request.get("variables") instanceof Map ? (Map<?, ?>) request.get("variables") : new HashMap<>();
            Map<String, Object> data = new LinkedHashMap<>();
            switch (op) {
                case "searchComicAndAuthorQuery": {
                    List<Object> comics = new ArrayList<>();
                    for (Comic c : search("komiic", (String) vars.get("keyword"))) {
                        comics.add(komiicBook(c, base));
                    }
                    data.put("searchComicsAndAuthors", obj("comics", comics, "authors", new ArrayList<>()));
                    break;
                }
                case "recentUpdate": {
                    Map<?, ?> page = (Map<?, ?>) vars.get("pagination");
                    List<Object> comics = new ArrayList<>();
                    for (Comic c : slice(latest("komiic"), ((Number) page.get("offset")).intValue(), ((Number) page.get("limit")).intValue())) {
                        comics.add(komiicBook(c, base));
                    }
                    data.put("recentUpdate", comics);
                    break;
                }
                case "comicDetail": {
                    Comic c = find("komiic", String.valueOf(vars.get("comicId")));
                    List<Object> chapters = new ArrayList<>();
                    if (c != null) {
                        for (Chapter ch : c.all()) {
                            chapters.add(obj("id", ch.id("komiic"), "serial", String.valueOf(ch.n),
                                "type", ch.volume ? "book" : "chapter", "size", ch.pages()));
                        }
                    }
                    data.put("comicById", c != null ? komiicBook(c, base) : null);
                    data.put("chaptersByComicId", chapters);
                    break;
                }
                case "imagesByChapterId": {
                    Chapter ch = komiicChapter(String.valueOf(vars.get("chapterId")));
                    List<Object> images = new ArrayList<>();
                    for (int i = 1; ch != null && i <= ch.pages(); i++) {
                        images.add(obj("id", ch.id("komiic") + i, "kid", ch.id("komiic") + "-" + i));
                    }
                    data.put("imagesByChapterId", images);
                    break;
                }
                default:
                    return json(obj("errors", List.of(obj("message", "Unknown operation: " + op)), "data", null));
            }
            return json(obj("data", data));
        }
        if (path.startsWith("/api/image/")) {
            String kid = path.substring("/api/image/".length());
            int dash = kid.lastIndexOf('-');
            Chapter ch = dash > 0 ? komiicChapter(kid.substring(0, dash)) : null;
            int page = dash > 0 ? num(kid.substring(dash + 1), 0) : 0;
            if (ch == null || page < 1 || page > ch.pages()) {
                return null;
            }
            // The site serves a page only to its own reader page of that chapter.
            String referer = ex.getRequestHeaders().getFirst("Referer");
            String wanted = "/komiic/comic/" + ch.comic.num + "/chapter/" + ch.id("komiic") + "/images/all";
            if (referer == null || !wanted.equals(URI.create(referer).getPath())) {
                return text(403, "Referer must be the chapter page " + wanted + ", got " + referer);
            }
            return png(ex.getRequestURI().getPath(), 360, 540);
        }
        return null;
    }

    private static Map<String, Object> komiicBook(Comic c, String base) {
        List<Object> authors = new ArrayList<>();
        for (String a : c.authors) {
            authors.add(obj("id", String.valueOf(a.hashCode() & 0xffff), "name", a));
        }
        List<Object> categories = new ArrayList<>();
        for (String t : c.tags) {
            categories.add(obj("id", String.valueOf(t.hashCode() & 0xffff), "name", t));
        }
        return obj("id", String.valueOf(c.num), "title", c.title, "status", c.ongoing ? "ONGOING" : "END",
            "imageUrl", cover(base, c.num), "authors", authors, "description", c.desc, "categories", categories,
            "dateUpdated", c.updated);
    }

    private static Chapter komiicChapter(String id) {
        for (Comic c : SiteData.COMICS) {
            Chapter ch = c.sites.contains("komiic") ? c.chapter("komiic", id) : null;
            if (ch != null) {
                return ch;
            }
        }
        return null;
    }

    // ---- the data set

    /** The site's comics whose title, author or alias holds keyword (ignoring case). */
    private static List<Comic> search(String site, String keyword) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase();
        List<Comic> hits = new ArrayList<>();
        for (Comic c : SiteData.COMICS) {
            String text = (c.title + "\n" + String.join("\n", c.authors) + "\n" + String.join("\n", c.aliases)).toLowerCase();
            if (c.sites.contains(site) && text.contains(k)) {
                hits.add(c);
            }
        }
        return hits;
    }

    /** The site's comics, newest update first. */
    private static List<Comic> latest(String site) {
        List<Comic> list = search(site, "");
        list.sort(Comparator.comparing((Comic c) -> c.updated).reversed());
        return list;
    }

    private static Comic find(String site, String id) {
        for (Comic c : SiteData.COMICS) {
            if (c.sites.contains(site) && c.id(site).equals(id)) {
                return c;
            }
        }
        return null;
    }

    private static <T> List<T> slice(List<T> list, int offset, int limit) {
        int from = Math.max(0, Math.min(offset, list.size()));
        return new ArrayList<>(list.subList(from, Math.max(from, Math.min(list.size(), from + Math.max(0, limit)))));
    }

    private static List<Object> names(String[] names) {
        List<Object> list = new ArrayList<>();
        for (String name : names) {
            list.add(obj("name", name, "path_word", "w" + (name.hashCode() & 0xffff)));
        }
        return list;
    }

    private static String cover(String base, int num) {
        return base + "/cover/" + num + ".png";
    }

    private static String pageUrl(String base, String comic, String chapter, int page) {
        return base + "/img/" + comic + "/" + chapter + "/" + page + ".png";
    }

    // ---- replies

    /** A solid PNG whose colour follows the path, so each page has its own. */
    private static Reply png(String key, int w, int h) throws IOException {
        double hue = (key.hashCode() & 0x7fffffff) * 0.6180339887 % 1.0;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), Color.HSBtoRGB((float) hue, 0.45f, 0.9f));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    private static Reply json(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return new Reply(200, "application/json; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(String page) {
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply text(int code, String message) {
        return new Reply(code, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static int num(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    // ---- JSON

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static void write(StringBuilder sb, Object v) {
        if (v instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                sb.append(sep);
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (v instanceof List) {
            sb.append('[');
            String sep = "";
            for (Object item : (List<?>) v) {
                sb.append(sep);
                write(sb, item);
                sep = ",";
            }
            sb.append(']');
        } else if (v instanceof String) {
            sb.append('"');
            for (char c : ((String) v).toCharArray()) {
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        } else {
            sb.append(v);
        }
    }

    /** Reads the GraphQL request body: objects, arrays, strings, numbers, true, false, null. */
    private static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') {
                    i++;
                    return map;
                }
                // Separators are consumed without checks. The character after a key is taken as
                // ':' whatever it is. Any character other than ',' after a member ends the object.
                // So this reader accepts text that JSON rejects instead of failing on it.
                do {
                    String key = (String) value();
                    skip();
                    i++; // ':'
                    map.put(key, value());
                    skip();
                } while (s.charAt(i++) == ',');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') {
                    i++;
                    return list;
                }
                // As with objects, any character other than ',' after an element ends the array,
                // whether or not it is ']'.
                do {
                    list.add(value());
                    skip();
                } while (s.charAt(i++) == ',');
                return list;
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char ch = s.charAt(i);
                    if (ch == '\\') {
                        char e = s.charAt(++i);
                        if (e == 'u') {
                            sb.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                            i += 4;
                        } else {
                            sb.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == 'b' ? '\b' : e == 'f' ? '\f' : e);
                        }
                    } else {
                        sb.append(ch);
                    }
                }
                i++;
                return sb.toString();
            }
            int start = i;
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) {
                i++;
            }
            String word = s.substring(start, i);
            switch (word) {
                case "true":
                    return true;
                case "false":
                    return false;
                case "null":
                    return null;
                default:
                    // A bare word that is not true, false or null is read as a number: a double
                    // when it holds '.', 'e' or 'E', else a long. A word that is neither, which
                    // JSON would reject, throws NumberFormatException, and handle turns that into
                    // a 500 reply.
                    return word.contains(".") || word.contains("e") || word.contains("E")
                        ? (Object) Double.parseDouble(word) : (Object) Long.parseLong(word);
            }
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }
    }
}
