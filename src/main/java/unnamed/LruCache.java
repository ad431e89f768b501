/*
 * Size-bounded map of Chapter values by String key. With accessOrder true the eldest entry is the
 * least recently used one, otherwise the first inserted.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A LinkedHashMap that drops its eldest entry once it holds more than maxSize entries. */
public final class LruCache extends LinkedHashMap<String, Chapter> {
    private final int maxSize;

    public LruCache(int maxSize, float loadFactor, boolean accessOrder) {
        super(16, loadFactor, accessOrder);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, Chapter> eldest) {
        // Checked after each put: with maxSize 3, the fourth distinct key evicts one entry and the
        // size stays at 3.
        return size() > maxSize;
    }
}
