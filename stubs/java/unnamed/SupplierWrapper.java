// Stand-in for Coil's OkHttpNetworkFetcherFactory: fetches http(s) images with the client the call
// factory gives, sending the request's headers, and keeps the bodies in the loader's disk cache.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

public final class SupplierWrapper implements ProcessorFactory {
    /** Index of the body among an entry's two disk-cache files (the other is left for metadata). */
    private static final int BODY = 1;

    public final LazyCache callFactory;

    public SupplierWrapper(LazyCache callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public Processor create(Object data, ProcessingConfig options, ImageLoader loader) {
        String url = data instanceof String || data instanceof Uri ? data.toString() : null;
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return null;
        }
        return () -> fetch(url, options, loader.diskCache());
    }

    private SourceFetchResult fetch(String url, ProcessingConfig options, i10 diskCache) throws IOException {
        String key = options.diskCacheKey != null ? diskKey(options.diskCacheKey) : null;
        if (diskCache != null && key != null) {
            g10 snapshot = diskCache.get(key);
            if (snapshot != null) {
                try {
                    return new SourceFetchResult(Files.readAllBytes(snapshot.file(BODY).file.toPath()));
                } finally {
                    snapshot.close();
                }
            }
        }
        HttpRequestBuilder builder = new HttpRequestBuilder((byte) 0).url(url);
        for (Map.Entry<String, String> header : options.headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        try (HttpResponse response = new HttpCall((HttpClient) callFactory.invoke(), builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpException(response.code);
            }
            byte[] bytes = response.body.bytes();
            if (diskCache != null && key != null) {
                // Only the body is stored here; Coil's network fetcher also writes the response
                // headers to the entry's metadata file and checks them against HTTP caching rules
                // before serving a cached body.
                gm1 editor = diskCache.edit(key);
                if (editor != null) {
                    try (OutputStream out = Files.newOutputStream(editor.file(BODY).file.toPath())) {
                        out.write(bytes);
                    } catch (IOException e) {
                        editor.abort();
                        return new SourceFetchResult(bytes);
                    }
                    editor.commit();
                }
            }
            return new SourceFetchResult(bytes);
        }
    }

    /** Disk-cache keys are the SHA-256 of the key in hex, which the cache's file names allow. */
    private static String diskKey(String key) {
        byte[] digest = new ByteData(key.getBytes(StandardCharsets.UTF_8)).digest("SHA-256").data;
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return hex.toString();
    }
}
