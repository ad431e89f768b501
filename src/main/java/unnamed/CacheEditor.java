/*
 * Tracks one cache entry keyed by a string: its two clean files and two matching temporary files,
 * their lengths, and its readability, removal and editor state. snapshot hands out a g10 only when
 * the entry is readable, not being edited, not a zombie and all clean files still exist, and it
 * counts each snapshot it gives out.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheEditor {
    public final i10 cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public boolean zombie;
    public gm1 currentEditor;
    public int lockingSnapshotCount;

    public CacheEditor(i10 cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // Names share a prefix: for key abc the loop produces abc.0, abc.0.tmp, abc.1 and
        // abc.1.tmp, and setLength trims back to abc. between rounds.
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(this.cache.f.e(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.f.e(sb.toString()));
            sb.setLength(length);
        }
    }

    public final g10 snapshot() {
        i10 cache = this.cache;
        // No snapshot is taken while the entry is unreadable, being edited, or a removed zombie.
        if (!this.readable || this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList arrayList = this.cleanFiles;
        int size = arrayList.size();
        int i = 0;
        boolean allExist = false;
        while (true) {
            if (i >= size) {
                allExist = true;
                break;
            }
            kh1 file = (kh1) arrayList.get(i);
            if (!cache.v.e(file)) {
                break;
            }
            i++;
        }
        // A missing clean file means the entry can't be read, so the entry is handed to cache.q
        // and no snapshot is returned.
        if (!allExist) {
            try {
                // lets the IOException handler compile for calls that do not declare it
                if (false) {
                    throw (IOException) null;
                }
                cache.q(this);
            } catch (IOException e) {
                // ignored: the missing entry is reported as absent
            }
            return null;
        }
        // The count rises only on the success path.
        this.lockingSnapshotCount++;
        return new g10(cache, this);
    }
}
