// Stand-in for Coil's ImageRequest: what to load (a URL string, a file path or URI, a File or a Uri)
// and the headers to fetch it with.
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final Map<String, String> headers;
    public final String memoryCacheKey;
    public final String diskCacheKey;

    public ImageRequest(Context context, Object data) {
        this(context, data, Collections.emptyMap());
    }

    public ImageRequest(Context context, Object data, Map<String, String> headers) {
        this.context = context;
        this.data = data;
        this.headers = headers != null ? headers : Collections.emptyMap();
        // Coil's memory key also covers size and transformations; here it is only the data's
        // string form.
        this.memoryCacheKey = String.valueOf(data);
        this.diskCacheKey = memoryCacheKey;
    }

    @Override
    public String toString() {
        return "ImageRequest(" + data + ")";
    }
}
