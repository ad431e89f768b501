// Stand-in for Coil's DiskLruCache.Snapshot: read access to an entry's clean files until closed.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class g10 implements Closeable {
    public final i10 cache;
    public final CacheEditor entry;
    private boolean closed;

    public g10(i10 cache, CacheEditor entry) {
        this.cache = cache;
        this.entry = entry;
    }

    public kh1 file(int index) {
        // Returns the file even after close, while Coil's Snapshot throws once closed.
        return (kh1) entry.cleanFiles.get(index);
    }

    @Override
    public void close() throws IOException {
        synchronized (cache.m) {
            if (closed) {
                return;
            }
            closed = true;
            entry.lockingSnapshotCount--;
            if (entry.lockingSnapshotCount == 0 && entry.zombie) {
                cache.q(entry);
            }
        }
    }
}
