// Stand-in for Coil's ImageLoader.Builder, whose settings the built loader keeps as its options.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;

public final class ImageLoaderBuilder {
    public final Context context;
    public ComponentRegistry components = new ComponentRegistry(Collections.emptyList(), Collections.emptyList(),
            Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    /** The memory cache, an LruCache of bitmaps by memory-cache key (newMemoryCache). */
    public Lazy<?> contextValue = LazyKt.lazy(() -> newMemoryCache((int) Math.min(Runtime.getRuntime().maxMemory() / 5, Integer.MAX_VALUE)));
    /** The disk cache, an i10, or null for none. */
    public Lazy<?> appValue = LazyKt.lazyOf(null);
    /** The request defaults, a ConfigMap; a SizeLimit under KeyTypesImage.key turns on crossfade. */
    public Object defaults = new ConfigMap();
    /** The dispatcher that loads run on. */
    public Lazy<Object> dispatcherRef = LazyKt.lazyOf(Dispatchers.getIO());

    public ImageLoaderBuilder(Context context) {
        this.context = context;
    }

    public ImageLoader build() {
        return new ImageLoader(this);
    }

    /** A memory cache that holds bitmaps up to maxBytes in all. */
    public static LruCache<String, Bitmap> newMemoryCache(int maxBytes) {
        return new LruCache<String, Bitmap>(Math.max(maxBytes, 1)) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount();
            }
        };
    }
}
