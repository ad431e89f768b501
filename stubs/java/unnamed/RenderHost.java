// Stand-in for the AndroidComposeView parts the component callbacks reach: configuration, the image
// caches and the window-focus state.
package unnamed;

import android.content.res.Configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class RenderHost {
    public final MemoryCache memoryCache = new MemoryCache();
    public BitmapPool pool;
    public final WindowFocus windowFocus = new WindowFocus();
    public Configuration configuration;

    public void applyConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public static final class MemoryCache {
        public final Map entries = new LinkedHashMap();
    }

    public static final class WindowFocus {
        public final SnapshotMutableState state = new SnapshotMutableState(Boolean.FALSE, null);
    }
}
