/*
 * Base for comic sources that query an endpoint with GraphQL-style text, which is reachable
 * through several base URLs. Subclasses supply search and detail lookups. fetchImageUrls and
 * fetchRecentUpdates build a query with variables, wrap it in a TaskRunner and hand it to
 * executeWithFallback. That method tries the base URLs in turn, starting from the last one that
 * answered. currentBaseUrlIndex is the only mutable state and is shared by every call on an
 * instance.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 漫画 API 抽象基类
 * 内置多域名自动切换
 */
public abstract class MangaApi {

    public final SourceConfig config;
    /**
     * Index into config.baseUrls of the last host that answered. It is volatile so a success on
     * one thread steers the next request on any thread.
     */
    public volatile int currentBaseUrlIndex;

    public MangaApi(SourceConfig config) {
        this.config = config;
    }

    /** 默认空参数 */
    public Map getImageHeaders(String url) {
        return IoDispatcher.INSTANCE;
    }

    public abstract List search(String keyword);

    public abstract Chapter getComicDetail(String comicId);

    /** 获取章节图片列表 */
    public List fetchImageUrls(String comicId, String chapterId) {
        try {
            JSONObject vars = new JSONObject().put("chapterId", chapterId);
            String query = "query imagesByChapterId($chapterId: ID!) { imagesByChapterId(chapterId: $chapterId) { id kid } }";
            JSONObject data = (JSONObject) executeWithFallback(
                new TaskRunner("imagesByChapterId", vars, query, (byte) 10));
            // Image URLs are built on the first configured base URL, whichever host answered the
            // query.
            String baseUrl = (String) ListUtils.first(config.baseUrls);
            JSONArray images = data.optJSONArray("imagesByChapterId");
            if (images == null) {
                throw new SourceException("章节没有图片");
            }
            IntIteratorImpl indices = RangeFactory.until(0, images.length()).iterator();
            ArrayList imageIds = new ArrayList<>();
            // Entries that are not objects, or that lack a non-empty kid, are skipped rather than
            // failing the whole chapter.
            while (indices.hasNext) {
                JSONObject item = images.optJSONObject(indices.nextInt());
                String id = null;
                if (item != null) {
                    String kid = item.optString("kid");
                    if (kid != null && kid.length() > 0) {
                        id = kid;
                    }
                }
                if (id != null) {
                    imageIds.add(id);
                }
            }
            ArrayList urls = new ArrayList<>(CollectionUtils.sizeOrDefault(imageIds, 10));
            int size = imageIds.size();
            for (int i = 0; i < size; i++) {
                String imageId = (String) imageIds.get(i);
                // Each URL is base + /api/image/ + kid + #ref=/comic/ + comicId + /chapter/ +
                // chapterId, in the order the kids appeared.
                urls.add(Strings.builderOf(baseUrl, "/api/image/", imageId, "#ref=/comic/", comicId)
                    .append("/chapter/").append(chapterId).toString());
            }
            return urls;
        } catch (Throwable e) {
            // Checked exceptions, including the SourceException for a chapter without images,
            // propagate unchanged without being declared.
            throw sneakyThrow(e);
        }
    }

    /** 获取最近更新 */
    public List fetchRecentUpdates(int page) throws JSONException {
        JSONObject vars = new JSONObject()
            .put("pagination", new JSONObject()
                .put("limit", 30)
                .put("offset", ((page - 1) * 30))
                .put("orderBy", "DATE_UPDATED")
                .put("status", "")
                .put("asc", false));
        String query = "query recentUpdate($pagination: Pagination!) { recentUpdate(pagination: $pagination) { id title status imageUrl authors { name } } }";
        JSONArray items = ((JSONObject) executeWithFallback(
            new TaskRunner("recentUpdate", vars, query, (byte) 10))).optJSONArray("recentUpdate");
        String sourceId = config.id;
        // A missing array yields EmptyList.INSTANCE rather than a new list.
        if (items == null) {
            return EmptyList.INSTANCE;
        }
        IntIteratorImpl indices = RangeFactory.until(0, items.length()).iterator();
        ArrayList list = new ArrayList<>();
        while (indices.hasNext) {
            JSONObject item = items.optJSONObject(indices.nextInt());
            // Items that are not objects, or that parseBook turns into null, are dropped.
            BookInfo book = item != null ? Converters.parseBook(item, sourceId) : null;
            if (book != null) {
                list.add(book);
            }
        }
        return list;
    }

    /**
     * 尝试多个域名执行请求，失败后自动切换到下一个域名。
     * 第一次成功的域名会被记住，后续请求优先使用它。
     */
    public final Object executeWithFallback(Task task) {
        try {
            ArrayList urls = config.baseUrls;
            // Clamping keeps a stored index inside the current list, so an index saved against a
            // longer list still names a real host.
            int start = RangeFactory.clamp(currentBaseUrlIndex, 0, urls.size() - 1);
            int size = urls.size();
            Exception lastError = null;

            for (int offset = 0; offset < size; offset++) {
                // Tries hosts cyclically from start; with 3 URLs and start 2 the order is 2, 0, 1.
                int index = (start + offset) % urls.size();
                try {
                    Object result = task.invoke(urls.get(index));
                    currentBaseUrlIndex = index;
                    return result;
                } catch (SourceException e) {
                    throw e;
                } catch (Exception e) {
                    lastError = e;
                }
            }
            // Once every host has failed, the last failure is rethrown.
            throw lastError != null ? lastError : new IOException("no base url");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // 以非受检方式重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
