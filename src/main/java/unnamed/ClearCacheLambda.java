/*
 * Empties the image loader's memory and disk caches off the main thread, then posts the disk-cache
 * size that remains back to the UI. run only launches the work on the IO dispatcher and returns at
 * once. The measured size goes into the cacheSize state, and to the message function when one is
 * given.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * The settings screen's "clear cache" (kind 4): empties the image caches (disk and memory), then
 * shows the cache size again ("图片缓存：…").
 */
public final class ClearCacheLambda implements EffectBlock {
    public final CoroutineScope scope;
    public final Context context;
    public final ComposeFunction showMessage;
    public final LongStateHolder cacheSize;
    public final byte kind;

    public ClearCacheLambda(CoroutineScope scope, Context context, ComposeFunction showMessage, LongStateHolder cacheSize, byte kind) {
        this.scope = scope;
        this.context = context;
        this.showMessage = showMessage;
        this.cacheSize = cacheSize;
        this.kind = kind;
    }

    @Override
    public Object run() {
        CoroutineHelper.launch(scope, DispatcherHolder.io, (s, continuation) -> {
            ImageLoader loader = PageLoaders.forContext(context);
            // The size stays 0 when there is no disk cache, or when clearing throws before the
            // size is read.
            long size = 0L;
            try {
                if (loader.memoryCache() != null) {
                    loader.memoryCache().evictAll();
                }
                i10 cache = loader.diskCache();
                if (cache != null) {
                    cache.evictAll();
                    size = cache.size();
                }
            } catch (Exception e) {
                // what could not be removed stays counted below
            }
            // size is reassigned, so the lambda needs this effectively final copy.
            long left = size;
            // The state write and the message are handed to the main thread, since this block runs
            // on the IO dispatcher.
            ShapeDefaults.onMain(() -> {
                cacheSize.setLongValue(left);
                if (showMessage != null) {
                    showMessage.invoke("\u56fe\u7247\u7f13\u5b58\uff1a" + SizeFormat.format(left));
                }
            });
            return kotlin.Unit.INSTANCE;
        }, 2);
        return UnitValue.INSTANCE;
    }
}
