package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Engine requests run against one base URL. Kind 10: a Komiic GraphQL query POSTed to
 * base + "/api/query", giving its "data" object; GraphQL errors throw their first message.
 * Kind 1: the image URLs of a baozi chapter page, base + "/comic/chapter/&lt;comic&gt;/&lt;chapter&gt;.html".
 */
public final class TaskRunner implements Task {
    private final byte kind;
    private final String first;
    private final Object second;
    private final Object third;

    /** Kind 10: GraphQL operation name, variables and query text. */
    public TaskRunner(String operation, JSONObject variables, String query, byte kind) {
        this.kind = kind;
        this.first = operation;
        this.second = variables;
        this.third = query;
    }

    /** Kind 1: a baozi chapter's images. */
    public TaskRunner(String comicId, String chapterId, MangaSource source, byte kind) {
        this.kind = kind;
        this.first = comicId;
        this.second = chapterId;
        this.third = source;
    }

    @Override
    public Object invoke(Object base) {
        try {
            return kind == 1 ? chapterImages((String) base) : query((String) base);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private JSONObject query(String base) throws Exception {
        String body = new JSONObject().put("operationName", first).put("variables", second).put("query", third).toString();
        Map<String, String> headers = Collections.singletonMap("Accept", "application/json");
        JSONObject response = new JSONObject(HttpFetcher.post(base + "/api/query", headers, "application/json", body));
        JSONArray errors = response.optJSONArray("errors");
        if (errors != null && errors.length() > 0) {
            JSONObject error = errors.optJSONObject(0);
            String message = error != null ? error.optString("message") : "";
            throw new SourceException(message.length() == 0 ? "接口出错" : message);
        }
        JSONObject data = response.optJSONObject("data");
        if (data == null) {
            throw new SourceException("接口没有数据");
        }
        return data;
    }

    private List<String> chapterImages(String base) throws Exception {
        MangaSource source = (MangaSource) third;
        String url = base + "/comic/chapter/" + UrlCodec.encode(first) + "/" + UrlCodec.encode((String) second) + ".html";
        Document doc = Jsoup.parse(HttpFetcher.get(url, source.headers), url);
        // Keeps page order and drops repeats.
        LinkedHashSet<String> urls = new LinkedHashSet<>();
        for (Element img : doc.select(".comic-contain amp-img")) {
            String src = img.absUrl("src");
            if (src.length() == 0) {
                src = img.absUrl("data-src");
            }
            if (src.startsWith("http")) {
                urls.add(src);
            }
        }
        if (urls.isEmpty()) {
            throw new SourceException("章节没有图片");
        }
        return new ArrayList<>(urls);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
