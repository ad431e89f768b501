// Stand-in for Coil's ImageLoader (RealImageLoader). A load looks in the memory cache, else fetches with
// the first registered fetcher factory that takes the data (or reads a local file), decodes with the
// registered decoders or BitmapFactory, and hands the result to an ImageView and an onState function.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ImageLoader {
    public final Context context;
    /** The builder's settings: components, caches, defaults and dispatcherRef. */
    public final ImageLoaderBuilder holder;
    /** Scope for work tied to the loader, such as prefetches (SupervisorJob + Dispatchers.Main.immediate). */
    public final CoroutineScope scope;

    private final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The request each ImageView shows or waits for. */
    private final Map<ImageView, ImageRequest> targets = new WeakHashMap<>();
    private final DecoderFactory defaultDecoder = new RequestFactory(new Semaphore(4), ExifOrientationStrategy.IGNORE);

    public ImageLoader(ImageLoaderBuilder builder) {
        this.context = builder.context;
        this.holder = builder;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    }

    @SuppressWarnings("unchecked")
    public LruCache<String, Bitmap> memoryCache() {
        return (LruCache<String, Bitmap>) holder.contextValue.getValue();
    }

    public i10 diskCache() {
        return (i10) holder.appValue.getValue();
    }

    /**
     * Loads request into target (may be null) and reports each state to onState (may be null) on the
     * main thread: ImageLoading, then xd or ImageError; a memory-cache hit reports xd at once. A target
     * that already shows or loads this same request is left alone, so calling again with the same
     * request object does nothing; a new request object loads again.
     */
    public void enqueue(ImageRequest request, ImageView target, Function1<Object, ?> onState) {
        // Nothing is returned to cancel the load, unlike Coil's enqueue, which returns a
        // Disposable.
        if (target != null) {
            if (targets.get(target) == request) {
                return;
            }
            targets.put(target, request);
        }
        Bitmap cached = fromMemory(request);
        if (cached != null) {
            deliver(request, target, onState, new xd(cached), false);
            return;
        }
        if (target != null) {
            target.setImageDrawable(null);
        }
        if (onState != null) {
            onState.invoke(ImageLoading.INSTANCE);
        }
        // Loads run on this pool of four threads and ignore dispatcherRef, unlike Coil, which runs
        // them on its configured dispatchers.
        executor.execute(() -> {
            ImageState state = execute(request);
            mainHandler.post(() -> deliver(request, target, onState, state, true));
        });
    }

    /** Loads request on the calling thread, filling the caches; returns xd or ImageError. */
    public ImageState execute(ImageRequest request) {
        try {
            Bitmap bitmap = fromMemory(request);
            if (bitmap == null) {
                // The disk cache is never read or written here, unlike Coil, which checks it
                // before fetching and stores fetched data in it.
                ProcessingConfig options = new ProcessingConfig(request.context, request.headers, request.diskCacheKey);
                bitmap = decode(fetch(request.data, options), options);
                LruCache<String, Bitmap> memory = memoryCache();
                if (memory != null) {
                    memory.put(request.memoryCacheKey, bitmap);
                }
            }
            return new xd(bitmap);
        } catch (Throwable e) {
            return new ImageError(e);
        }
    }

    private Bitmap fromMemory(ImageRequest request) {
        LruCache<String, Bitmap> memory = memoryCache();
        return memory != null ? memory.get(request.memoryCacheKey) : null;
    }

    private SourceFetchResult fetch(Object data, ProcessingConfig options) throws Exception {
        for (ProcessorFactory factory : holder.components.fetcherFactories()) {
            Processor processor = factory.create(data, options, this);
            if (processor != null) {
                return processor.fetch();
            }
        }
        File file = localFile(data);
        if (file != null) {
            return new SourceFetchResult(Files.readAllBytes(file.toPath()));
        }
        throw new IllegalStateException("No fetcher for " + data);
    }

    private static File localFile(Object data) {
        if (data instanceof File) {
            return (File) data;
        }
        String text = data instanceof String || data instanceof Uri ? data.toString() : null;
        if (text != null && text.startsWith("file:")) {
            return new File(URI.create(text));
        }
        return text != null && text.startsWith("/") ? new File(text) : null;
    }

    private Bitmap decode(SourceFetchResult data, ProcessingConfig options) throws Exception {
        for (Object factory : holder.components.decoders) {
            Decoder decoder = ((DecoderFactory) factory).create(data, options);
            if (decoder != null) {
                return decoder.decode();
            }
        }
        return defaultDecoder.create(data, options).decode();
    }

    private void deliver(ImageRequest request, ImageView target, Function1<Object, ?> onState, ImageState state, boolean fade) {
        if (target != null) {
            if (targets.get(target) != request) {
                // A newer request took the view over.
                return;
            }
            if (state instanceof xd) {
                target.setImageBitmap(((xd) state).a.bitmap);
                Object crossfade = holder.defaults instanceof ConfigMap ? ((ConfigMap) holder.defaults).entries.get(KeyTypesImage.key) : null;
                if (fade && crossfade instanceof SizeLimit) {
                    target.setAlpha(0f);
                    target.animate().alpha(1f).setDuration(((SizeLimit) crossfade).durationMillis);
                }
            }
        }
        if (onState != null) {
            onState.invoke(state);
        }
    }
}
