// Stand-in for Coil's DiskLruCache: entries (CacheEditor) of two files each under a directory, kept in
// least-recently-used order within maxSize bytes, with a journal of CLEAN/DIRTY/REMOVE/READ lines that
// restores them when the app starts again.
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class i10 {
    /** Journal lines beyond the live entries after which the journal is rewritten. */
    private static final int REWRITE_THRESHOLD = 2000;

    /** The lock. */
    public final Object m = new Object();
    /** The directory. */
    public final kh1 f;
    /** The file system. */
    public final FileSystem v = new FileSystem();
    public final long maxSize;
    /** The entries, least recently used first. */
    private final LinkedHashMap<String, CacheEditor> entries = new LinkedHashMap<>(0, 0.75f, true);
    private long size;
    /** Journal lines that no longer describe a live entry. */
    public int o;
    /** The journal writer. */
    public yp1 p;
    /** Initialized. */
    public boolean r;
    /** Closed. */
    public boolean s;
    /** The last trim failed. */
    public boolean t;
    /** The last journal rewrite failed. */
    public boolean u;

    public i10(kh1 directory, long maxSize) {
        this.f = directory;
        this.maxSize = maxSize;
    }

    /** Stand-in for Okio's FileSystem. */
    public static final class FileSystem {
        /** Whether the path exists. */
        public boolean e(kh1 path) {
            return path.file.exists();
        }
    }

    /** A snapshot of the entry's clean files, or null if there is no readable entry. */
    public g10 get(String key) throws IOException {
        // Any key is taken as given, while Coil's DiskLruCache accepts only keys matching
        // [a-z0-9_-]{1,120} and throws on others.
        synchronized (m) {
            initialize();
            CacheEditor entry = entries.get(key);
            g10 snapshot = entry != null ? entry.snapshot() : null;
            if (snapshot == null) {
                return null;
            }
            o++;
            p.writeUtf8("READ " + key + "\n").flush();
            if (o >= REWRITE_THRESHOLD) {
                // Cleanup runs here, on the caller's thread under the lock, while Coil launches it
                // as a coroutine.
                cleanup();
            }
            return snapshot;
        }
    }

    /** An editor for the entry, or null while it is being edited or read. */
    public gm1 edit(String key) throws IOException {
        synchronized (m) {
            initialize();
            CacheEditor entry = entries.get(key);
            if (entry != null && (entry.currentEditor != null || entry.lockingSnapshotCount != 0)) {
                return null;
            }
            if (t || u) {
                // Writing more while the cache cannot trim or keep its journal would overfill it.
                cleanup();
                return null;
            }
            p.writeUtf8("DIRTY " + key + "\n").flush();
            if (entry == null) {
                entry = new CacheEditor(this, key);
                entries.put(key, entry);
            }
            gm1 editor = new gm1(this, entry);
            entry.currentEditor = editor;
            return editor;
        }
    }

    /** The bytes the entries take. */
    public long size() throws IOException {
        synchronized (m) {
            initialize();
            return size;
        }
    }

    /** Removes every entry; entries in use go when they are closed. */
    public void evictAll() throws IOException {
        synchronized (m) {
            initialize();
            // Unlike Coil, which clears the trim-failed flag after removing every entry, this
            // leaves t as it was.
            for (CacheEditor entry : new ArrayList<>(entries.values())) {
                q(entry);
            }
        }
    }

    void complete(gm1 editor, boolean success) throws IOException {
        synchronized (m) {
            CacheEditor entry = editor.entry;
            if (entry.currentEditor != editor) {
                throw new IllegalStateException("The editor is no longer the entry's");
            }
            // Each value is moved without checking that a file the editor handed out was written,
            // while Coil aborts the edit when such a file is missing.
            for (int i = 0; i < 2; i++) {
                File dirty = ((kh1) entry.dirtyFiles.get(i)).file;
                File clean = ((kh1) entry.cleanFiles.get(i)).file;
                if (success && !entry.zombie) {
                    if (dirty.exists()) {
                        move(dirty, clean);
                    } else if (!clean.exists()) {
                        // Every value file of a readable entry exists, if only empty.
                        clean.createNewFile();
                    }
                    size += clean.length() - entry.lengths[i];
                    entry.lengths[i] = clean.length();
                } else {
                    dirty.delete();
                }
            }
            entry.currentEditor = null;
            if (entry.zombie) {
                q(entry);
                return;
            }
            o++;
            if (success || entry.readable) {
                entry.readable = true;
                p.writeUtf8("CLEAN " + entry.key + " " + entry.lengths[0] + " " + entry.lengths[1] + "\n");
            } else {
                entries.remove(entry.key);
                p.writeUtf8("REMOVE " + entry.key + "\n");
            }
            p.flush();
            if (size > maxSize || o >= REWRITE_THRESHOLD) {
                cleanup();
            }
        }
    }

    /** Removes the entry; one still read or edited is only marked, and goes when that ends. */
    public boolean q(CacheEditor entry) throws IOException {
        // A DIRTY line is written for an entry under edit too, while Coil writes it only when
        // snapshots still hold the entry.
        if (entry.lockingSnapshotCount > 0 || entry.currentEditor != null) {
            p.writeUtf8("DIRTY " + entry.key + "\n").flush();
            entry.zombie = true;
            return true;
        }
        for (int i = 0; i < 2; i++) {
            ((kh1) entry.cleanFiles.get(i)).file.delete();
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        o++;
        p.writeUtf8("REMOVE " + entry.key + "\n").flush();
        entries.remove(entry.key);
        if (o >= REWRITE_THRESHOLD) {
            cleanup();
        }
        return true;
    }

    /** Trims to maxSize, removing least recently used entries first. */
    public void r() throws IOException {
        while (size > maxSize) {
            CacheEditor victim = null;
            for (CacheEditor entry : entries.values()) {
                if (!entry.zombie) {
                    victim = entry;
                    break;
                }
            }
            if (victim == null) {
                return;
            }
            q(victim);
        }
        t = false;
    }

    /** Rewrites the journal with one line a live entry. */
    public void v() throws IOException {
        if (p != null) {
            p.close();
        }
        File journal = journal();
        File temp = new File(f.file, "journal.tmp");
        // No header lines (magic, version, app version, value count) are written, while Coil's
        // journal starts with them and Coil checks them on reading.
        try (yp1 writer = new yp1(new FileOutputStream(temp))) {
            for (CacheEditor entry : entries.values()) {
                if (entry.currentEditor != null) {
                    writer.writeUtf8("DIRTY " + entry.key + "\n");
                } else {
                    writer.writeUtf8("CLEAN " + entry.key + " " + entry.lengths[0] + " " + entry.lengths[1] + "\n");
                }
            }
        }
        // No journal.bkp backup is kept while the journal is replaced, unlike Coil.
        move(temp, journal);
        p = new yp1(new FileOutputStream(journal, true));
        o = 0;
        u = false;
    }

    /** Trims and, when due, rewrites the journal; a failure is recorded instead of thrown. */
    private void cleanup() {
        if (!r || s) {
            return;
        }
        try {
            r();
        } catch (IOException e) {
            t = true;
        }
        try {
            if (o >= REWRITE_THRESHOLD) {
                v();
            }
        } catch (IOException e) {
            u = true;
            p = new yp1(new dh());
        }
    }

    private void initialize() throws IOException {
        if (r) {
            return;
        }
        f.file.mkdirs();
        File journal = journal();
        if (journal.exists()) {
            try {
                readJournal(journal);
                p = new yp1(new FileOutputStream(journal, true));
            } catch (IOException | RuntimeException e) {
                // A damaged journal: start over with an empty cache.
                entries.clear();
                size = 0;
                File[] files = f.file.listFiles();
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
                v();
            }
        } else {
            v();
        }
        r = true;
    }

    private void readJournal(File journal) throws IOException {
        int lines = 0;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(journal), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; lines++) {
                String[] parts = line.split(" ");
                String key = parts[1];
                if (parts[0].equals("REMOVE")) {
                    entries.remove(key);
                    continue;
                }
                CacheEditor entry = entries.get(key);
                if (entry == null) {
                    entry = new CacheEditor(this, key);
                    entries.put(key, entry);
                }
                if (parts[0].equals("CLEAN")) {
                    entry.readable = true;
                    entry.currentEditor = null;
                    entry.lengths[0] = Long.parseLong(parts[2]);
                    entry.lengths[1] = Long.parseLong(parts[3]);
                } else if (parts[0].equals("DIRTY")) {
                    entry.currentEditor = new gm1(this, entry);
                } else if (!parts[0].equals("READ")) {
                    throw new IOException("unexpected journal line: " + line);
                }
            }
        }
        // An entry still dirty was being written when the app stopped: its files are dropped.
        for (Iterator<CacheEditor> it = entries.values().iterator(); it.hasNext(); ) {
            CacheEditor entry = it.next();
            if (entry.currentEditor != null) {
                entry.currentEditor = null;
                for (int i = 0; i < 2; i++) {
                    ((kh1) entry.cleanFiles.get(i)).file.delete();
                    ((kh1) entry.dirtyFiles.get(i)).file.delete();
                }
                it.remove();
            } else {
                size += entry.lengths[0] + entry.lengths[1];
            }
        }
        o = lines - entries.size();
    }

    private File journal() {
        return new File(f.file, "journal");
    }

    private static void move(File from, File to) throws IOException {
        if (!from.renameTo(to)) {
            to.delete();
            if (!from.renameTo(to)) {
                throw new IOException("cannot move " + from + " to " + to);
            }
        }
    }
}
