// Stand-in for Coil's SingletonImageLoader: one loader for the process, built by the Application when
// it is an ImageLoaderFactory.
package unnamed;

import android.content.Context;

public final class PageLoaders {
    private static volatile ImageLoader loader;

    private PageLoaders() {
    }

    public static ImageLoader forContext(Context context) {
        ImageLoader current = loader;
        if (current != null) {
            return current;
        }
        synchronized (PageLoaders.class) {
            if (loader == null) {
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                loader = app instanceof ImageLoaderFactory
                        ? ((ImageLoaderFactory) app).newImageLoader(app)
                        : new ImageLoaderBuilder(app).build();
            }
            return loader;
        }
    }
}
