// Stand-in for Coil's DiskLruCache.Editor: writes an entry's files, published by commit.
package unnamed;

import java.io.IOException;

public final class gm1 {
    public final i10 cache;
    public final CacheEditor entry;

    public gm1(i10 cache, CacheEditor entry) {
        this.cache = cache;
        this.entry = entry;
    }

    /** The file to write value index to; it replaces the entry's value on commit. */
    public kh1 file(int index) {
        // Nothing checks that the editor is still open, while Coil's Editor throws once it is
        // closed.
        kh1 file = (kh1) entry.dirtyFiles.get(index);
        file.file.getParentFile().mkdirs();
        return file;
    }

    public void commit() throws IOException {
        cache.complete(this, true);
    }

    public void abort() throws IOException {
        cache.complete(this, false);
    }
}
