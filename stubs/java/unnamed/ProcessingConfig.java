// Stand-in for Coil's Options: what fetchers and decoders need to know of a request.
package unnamed;

import android.content.Context;

import java.util.Map;

public final class ProcessingConfig {
    public final Context context;
    /** Headers to send with a network fetch, e.g. Referer. */
    public final Map<String, String> headers;
    /** The disk-cache key, or null to bypass the disk cache. */
    public final String diskCacheKey;

    public ProcessingConfig(Context context, Map<String, String> headers, String diskCacheKey) {
        this.context = context;
        this.headers = headers;
        this.diskCacheKey = diskCacheKey;
    }
}
