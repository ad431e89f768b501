/*
 * Fetches one JSON document and unwraps it: invoke joins the given base with the stored path and
 * requests it with the source's headers. A non-zero errno becomes a SourceException; otherwise the
 * data object is returned, or the whole body when data is absent. Every failure, checked or not,
 * leaves through sneakyThrow unchanged.
 */
package unnamed;

import org.json.JSONObject;

/**
 * zaimanhua request (kind 19): GETs base + path with the engine's headers. A non-zero "errno"
 * throws its "errmsg"; the result is the "data" object, or the whole body when there is none.
 */
public final class DetailFetcher implements Task {
    private final String path;
    private final MangaSource source;
    private final byte kind;

    public DetailFetcher(String path, MangaSource source, byte kind) {
        this.path = path;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object base) {
        try {
            JSONObject body = new JSONObject(HttpFetcher.get(base + path, source.headers));
            int errno = body.optInt("errno", 0);
            // Only a present, non-zero errno fails, because a missing errno reads as 0. An empty
            // errmsg is replaced by the fixed prefix followed by the errno.
            if (errno != 0) {
                String message = body.optString("errmsg");
                throw new SourceException(message.length() == 0 ? "接口返回 " + errno : message);
            }
            JSONObject data = body.optJSONObject("data");
            return data != null ? data : body;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
