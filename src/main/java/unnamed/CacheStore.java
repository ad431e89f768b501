/*
 * Keeps favourites, history and read marks in mutable state holders and writes each one to a JSON
 * file under cacheDir. Comic details are cached in a shared in-memory map and in files whose names
 * are hashed. Each mutating method builds a new list or map from the current value, publishes it
 * with setValue, and then rewrites the whole file for that collection. cacheDir must be assigned
 * before any load or save, because every file path is resolved against it.
 */
package unnamed;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CacheStore {
    /**
     * Root for favorites.json, history.json, read.json and the details folder; it must be set
     * before the first file access.
     */
    public static File cacheDir;
    /**
     * Holds the list of BookSource favourites, starting empty; favorites wraps the same state.
     */
    public static final MutableState2 favoritesFlow = FlowUtils.createState(EmptyList.INSTANCE);
    public static final DispatcherOption favorites = new DispatcherOption(favoritesFlow);
    public static final MutableState2 historyFlow = FlowUtils.createState(EmptyList.INSTANCE);
    public static final DispatcherOption history = new DispatcherOption(historyFlow);
    /**
     * markRead reads this value as a Map of comic key to a Set of chapter ids.
     */
    public static final MutableState2 readMarksFlow = FlowUtils.createState(IoDispatcher.INSTANCE);
    public static final DispatcherOption readMarks = new DispatcherOption(readMarksFlow);
    /**
     * Parsed details keyed by comic id; loadDetails and saveDetails synchronize on this object
     * around every get and put.
     */
    public static final LruCache detailsMemory = new LruCache(32, 0.75f, true);

    public static void saveFavorites() {
        try {
            // The whole list is serialised on each call, so the file matches the state as it
            // stands when the save runs.
            JSONArray arr = new JSONArray();
            for (BookSource it : (Iterable<BookSource>) favoritesFlow.getValue()) {
                arr.put(new JSONObject()
                        .put("item", JsonMapper.infoToJson(it.info))
                        .put("added", it.added).put("count", it.count).put("lastId", it.lastId)
                        .put("upd", it.updated).put("latest", it.latest)
                        .put("alt", JsonMapper.alternateToJson(it.alternate)));
            }
            FileStore.INSTANCE.writeText(new File(cacheDir, "favorites.json"),
                    arr.toString());
        } catch (Throwable t) {
            // Any JSON or write failure propagates unchecked to the caller.
            throw sneakyThrow(t);
        }
    }

    /**
     * Rebuilds the favourites, replacing only the entry whose id matches with a copy that carries
     * a recomputed update flag and latest chapter title; it publishes and saves even when no entry
     * matched.
     */
    public static void updateFavorite(String id, Chapter details) {
        List chapters = details.chapters;
        Iterable value = (Iterable) favoritesFlow.getValue();
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(value, 10));
        for (Object o : value) {
            BookSource favorite = (BookSource) o;
            if (favorite.info.id().equals(id)) {
                Label newest = (Label) CollectionUtils.lastOrNull(chapters);
                String latestId = newest != null ? newest.id : null;
                // For example, with a stored count of 10 and lastId "c10", details with 12
                // chapters set changed because of the size, and 10 chapters ending in "c11" set it
                // because of the id. An empty stored lastId never triggers the id test.
                if (latestId == null) {
                    // Empty details give an empty id, which turns off the id comparison below.
                    latestId = "";
                }
                // New chapters arrived, or the newest chapter differs from the one last seen
                boolean changed = chapters.size() > favorite.count
                        || (latestId.length() > 0 && !latestId.equals(favorite.lastId) && favorite.lastId.length() > 0);
                // Once raised, the flag stays raised here; only a copy that passes false, as
                // addFavorite does, clears it.
                boolean upd = favorite.updated || changed;
                Label latest = (Label) CollectionUtils.lastOrNull(chapters);
                String link = latest != null ? latest.title : null;
                favorite = BookSource.copy(favorite, null, 0, null, upd, link == null ? "" : link, 79);
            }
            list.add(favorite);
        }
        favoritesFlow.setValue(null, list);
        saveFavorites();
    }

    public static HistoryEntry findHistory(String id) {
        for (Object o : (Iterable) historyFlow.getValue()) {
            if (((HistoryEntry) o).book.id().equals(id)) {
                return (HistoryEntry) o;
            }
        }
        return null;
    }

    /**
     * Refreshes an existing favourite from fresh details: it takes over their info, chapter count,
     * newest id and title, and clears the update flag. An absent id adds nothing and skips the
     * save, although the rebuilt list is still published.
     */
    public static void addFavorite(Chapter details) {
        List chapters = details.chapters;
        BookInfo info = details.info;
        String id = info.id();
        Iterable value = (Iterable) favoritesFlow.getValue();
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(value, 10));
        boolean changed = false;
        for (Object o : value) {
            BookSource favorite = (BookSource) o;
            if (favorite.info.id().equals(id)) {
                List tags = favorite.info.tags;
                // Stored tags win when present; the details' tags fill in only an empty list.
                if (tags.isEmpty()) {
                    tags = info.tags;
                }
                BookInfo updatedInfo = BookInfo.copy(info, null, tags, 63);
                int size = chapters.size();
                Label newest = (Label) CollectionUtils.lastOrNull(chapters);
                String text = newest != null ? newest.id : null;
                Label latest = (Label) CollectionUtils.lastOrNull(chapters);
                String link = latest != null ? latest.title : null;
                favorite = BookSource.copy(favorite, updatedInfo, size, text == null ? "" : text, false, link == null ? "" : link, 66);
                changed = true;
            }
            list.add(favorite);
        }
        favoritesFlow.setValue(null, list);
        if (changed) {
            saveFavorites();
        }
    }

    /**
     * Drops every entry with the id and saves even if none matched.
     */
    public static void removeFavorite(String id) {
        Iterable value = (Iterable) favoritesFlow.getValue();
        ArrayList list = new ArrayList<>();
        for (Object o : value) {
            if (!((BookSource) o).info.id().equals(id)) {
                list.add(o);
            }
        }
        favoritesFlow.setValue(null, list);
        saveFavorites();
    }

    /**
     * Checks memory first, then the hashed details file. A missing, unreadable or unparsable file
     * yields null, and only a successful parse is put into memory.
     */
    public static Chapter loadDetails(String key) {
        Chapter memory;
        synchronized (detailsMemory) {
            memory = (Chapter) detailsMemory.get(key);
        }
        if (memory != null) return memory;
        String content = null;
        File details = detailsFile(key);
        try {
            // isFile is false for both a missing path and a directory, so neither is read.
            if (details.isFile()) {
                content = TextFiles.readText(details);
            }
        } catch (Exception e) {
            // an unreadable file counts as missing
        }
        if (content != null) {
            Chapter result;
            try {
                result = JsonMapper.chapterFromJson(new JSONObject(content));
            } catch (Throwable e) {
                result = null;
            }
            if (result != null) {
                synchronized (detailsMemory) {
                    detailsMemory.put(key, result);
                }
            }
            return result;
        }
        return null;
    }

    /**
     * Memory is updated before the write, so a load that follows returns this object even if the
     * file write throws.
     */
    public static void saveDetails(Chapter data) {
        String key = data.info.id();
        synchronized (detailsMemory) {
            detailsMemory.put(key, data);
        }
        FileStore.INSTANCE.writeText(detailsFile(key),
                JsonMapper.toJson(data).toString());
    }

    public static File detailsFile(String id) {
        return new File(cacheDir, Strings.concat("details/", hashKey(id), ".json"));
    }

    /**
     * Returns the lowercase hex SHA-1 of the UTF-8 key cut to its first 24 characters. The 20
     * digest bytes give 40 hex characters, and 24 of them are kept, so every id maps to a file
     * name of fixed length.
     */
    public static String hashKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(Charsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps the leading zero, so each byte adds exactly two characters; 0x0a
                // becomes "0a".
                hex.append(String.format("%02x", b));
            }
            return StringUtils.take(hex.toString(), 24);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void saveHistory() {
        try {
            JSONArray arr = new JSONArray();
            for (HistoryEntry it : (Iterable<HistoryEntry>) historyFlow.getValue()) {
                arr.put(new JSONObject()
                        .put("item", JsonMapper.infoToJson(it.book))
                        .put("cid", it.chapterId).put("cn", it.chapterName)
                        .put("ci", it.chapterIndex).put("p", it.page).put("pc", it.pageCount)
                        .put("t", it.time)
                        .put("alt", JsonMapper.alternateToJson(it.alternate)));
            }
            FileStore.INSTANCE.writeText(new File(cacheDir, "history.json"),
                    arr.toString());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Adds the comic to the favourites (first in the list) unless its key is there already, with
     * the chapter count and newest chapter of the details when they are known; then saves.
     */
    public static void putFavorite(BookInfo info, Chapter details, List alternate) {
        String id = info.id();
        ArrayList list = new ArrayList<>();
        for (Object o : (Iterable) favoritesFlow.getValue()) {
            if (((BookSource) o).info.id().equals(id)) {
                // Returning here leaves the list neither published nor saved.
                return;
            }
            list.add(o);
        }
        // Without details the count is 0 and lastId is empty, and latest falls back to
        // info.latest.
        List chapters = details != null ? details.chapters : EmptyList.INSTANCE;
        Label newest = (Label) CollectionUtils.lastOrNull(chapters);
        // Index 0 puts the new favourite first; added is stamped with the current time.
        list.add(0, new BookSource(details != null ? details.info : info, System.currentTimeMillis(), chapters.size(),
                newest != null ? newest.id : "", false, newest != null ? newest.title : info.latest,
                alternate != null ? new ArrayList<>(alternate) : new ArrayList<>()));
        favoritesFlow.setValue(null, list);
        saveFavorites();
    }

    /** Puts the entry first in the history, dropping the older entry of the same comic; then saves. */
    public static void recordHistory(HistoryEntry entry) {
        String id = entry.book.id();
        ArrayList list = new ArrayList<>();
        list.add(entry);
        for (Object o : (Iterable) historyFlow.getValue()) {
            // The cap counts the new entry too, so at most 499 older entries survive and any
            // beyond that are dropped from the tail. An older entry of the same comic is skipped
            // wherever it sat.
            if (!((HistoryEntry) o).book.id().equals(id) && list.size() < 500) {
                list.add(o);
            }
        }
        historyFlow.setValue(null, list);
        saveHistory();
    }

    /** Drops the history entry of this comic and saves. */
    public static void removeHistory(String id) {
        ArrayList list = new ArrayList<>();
        for (Object o : (Iterable) historyFlow.getValue()) {
            if (!((HistoryEntry) o).book.id().equals(id)) {
                list.add(o);
            }
        }
        historyFlow.setValue(null, list);
        saveHistory();
    }

    /**
     * Publishes an empty list and rewrites history.json as an empty array.
     */
    public static void clearHistory() {
        historyFlow.setValue(null, new ArrayList<>());
        saveHistory();
    }

    /**
     * Marks the chapter of the comic as read in the read marks (readMarksFlow, a map of comic key to
     * chapter ids) and saves read.json; a chapter already marked changes nothing.
     */
    public static void markRead(String key, String chapterId) {
        Map marks = (Map) readMarksFlow.getValue();
        Set ids = (Set) marks.get(key);
        if (ids != null && ids.contains(chapterId)) {
            return;
        }
        // Both the map and the set are copied rather than mutated, so the previously published
        // value is left untouched.
        LinkedHashMap copy = new LinkedHashMap<>(marks);
        LinkedHashSet updated = ids == null ? new LinkedHashSet<>() : new LinkedHashSet<>(ids);
        updated.add(chapterId);
        copy.put(key, updated);
        readMarksFlow.setValue(null, copy);
        try {
            JSONObject root = new JSONObject();
            // Writes the marks of every comic, not only the changed one, keeping the insertion
            // order of keys and ids.
            for (Object o : copy.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                root.put((String) e.getKey(), new JSONArray((Collection) e.getValue()));
            }
            FileStore.INSTANCE.writeText(new File(cacheDir, "read.json"), root.toString());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the exception is thrown unchanged. The
        // declared RuntimeException return is never reached; it only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
