package unnamed;

import java.util.Collections;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The update check's block (run on the IO dispatcher): reads the feed and returns its release,
 * or null when the feed names no version or no APK.
 */
public final class UpdateCheck implements Function2<Object, Continuation<Object>, Object> {
    public UpdateCheck(UpdateManager manager, Continuation<?> completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> completion) {
        try {
            String body = HttpFetcher.get(UpdateManager.FEED_URL, Collections.singletonMap("Cache-Control", "no-cache"));
            JSONObject feed = new JSONObject(body);
            String version = feed.optString("version").trim();
            String url = feed.optString("url").trim();
            if (version.isEmpty() || url.isEmpty()) {
                return null;
            }
            return new UpdateInfo(version, url, feed.optString("notes"));
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
