/*
 * Builds one of the image loader's two caches each time it is invoked. Kind 28 gives a memory
 * cache sized from the heap limit. Any other kind gives a disk cache in the app's cache directory,
 * capped in bytes by the settings value.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * The image loader's caches, made on first use. Kind 28 gives the memory cache, a quarter of the
 * heap; kind 29 gives the disk cache, cacheDir/image_cache, limited to the size set in settings.
 */
public final class ContextFactory implements Function0<Object> {
    public final Context context;
    public final byte kind;

    public ContextFactory(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 28) {
            // maxMemory() is a long, and a quarter of it can pass the int range on a very large or
            // unlimited heap, so min clamps it before the cast. A 512 MiB limit gives 134217728.
            return ImageLoaderBuilder.newMemoryCache((int) Math.min(Runtime.getRuntime().maxMemory() / 4, Integer.MAX_VALUE));
        }
        File directory = new File(context.getCacheDir(), "image_cache");
        // Multiplying by 1024L turns the product into a long, so 500 MB gives 524288000 bytes
        // without int overflow.
        return new i10(new kh1(directory), SettingsPrefs.cacheLimitMb() * 1024L * 1024L);
    }
}
