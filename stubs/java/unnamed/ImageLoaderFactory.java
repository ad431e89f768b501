// Stand-in for Coil's SingletonImageLoader.Factory: an Application that builds the app's image loader.
package unnamed;

import android.content.Context;

public interface ImageLoaderFactory {
    ImageLoader newImageLoader(Context context);
}
