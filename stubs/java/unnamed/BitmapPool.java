// Stand-in for Compose UI's ImageVectorCache (resource id to loaded vector) as AppComponentCallbacks
// clears it on memory pressure.
package unnamed;

import java.util.HashMap;

public final class BitmapPool {
    public final Store store = new Store();

    public static final class Store extends HashMap<Object, Object> {
        public void clearAll() {
            clear();
        }
    }
}
