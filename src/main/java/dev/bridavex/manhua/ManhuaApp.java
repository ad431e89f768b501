/*
 * Application class that builds the image loader and, in onCreate, loads persisted state into
 * static holders before any screen runs. onCreate works in a fixed order. It first sets up the
 * proxy service once under a lock, then reads reader settings and search history from the
 * "settings" preferences and the source list from sources.json or a built-in default. Favorites,
 * history and read marks come next from the library directory, then the download index from the
 * downloads directory, each pushed into its ValueFlow. A missing, unreadable or unparsable file
 * yields a fallback value instead of stopping startup. Last, it registers a RefreshTask and starts
 * a daemon thread for source refresh.
 */
package dev.bridavex.manhua;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppRunner;
import unnamed.AppUtils;
import unnamed.BookInfo;
import unnamed.BookSource;
import unnamed.BoxComposable;
import unnamed.ByteIdSupplier;
import unnamed.CacheStore;
import unnamed.CharUtils;
import unnamed.CollectionUtils;
import unnamed.ColorUtils;
import unnamed.ComponentRegistry;
import unnamed.ConfigMap;
import unnamed.ContextFactory;
import unnamed.DownloadCache;
import unnamed.DownloadTask;
import unnamed.EmptyList;
import unnamed.EmptySet;
import unnamed.Failure;
import unnamed.HistoryEntry;
import unnamed.Hysteria2Node;
import unnamed.Hysteria2Service;
import unnamed.ImageLoader;
import unnamed.ImageLoaderBuilder;
import unnamed.ImageLoaderFactory;
import unnamed.IntIteratorImpl;
import unnamed.IntRange;
import unnamed.IoDispatcher;
import unnamed.JsonMapper;
import unnamed.KClassRef;
import unnamed.KeyTypesImage;
import unnamed.LazyCache;
import unnamed.LazyValue;
import unnamed.ListUtils;
import unnamed.NavigationState;
import unnamed.OpcodeDispatcher;
import unnamed.RangeFactory;
import unnamed.ReaderSettings;
import unnamed.ReadingMode;
import unnamed.RefreshTask;
import unnamed.RefreshThread;
import unnamed.Reflection;
import unnamed.SequenceImpl;
import unnamed.SequenceUtils;
import unnamed.SequenceWrapper;
import unnamed.SettingsPrefs;
import unnamed.SizeLimit;
import unnamed.SocksClient;
import unnamed.SourceRegistry;
import unnamed.StateUpdater;
import unnamed.StringUtils;
import unnamed.SupplierWrapper;
import unnamed.DownloadStatus;
import unnamed.ValueFlow;

public final class ManhuaApp extends Application implements ImageLoaderFactory {
    public static final int zero = 0;

    @Override
    public final ImageLoader newImageLoader(Context context) {
        context.getClass();
        ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
        ArrayList interceptors = new ArrayList<>();
        ArrayList mappers = new ArrayList<>();
        ArrayList keyers = new ArrayList<>();
        ArrayList fetchers = new ArrayList<>();
        ArrayList decoders = new ArrayList<>();

        ByteIdSupplier supplier = new ByteIdSupplier((byte) 11);
        SupplierWrapper fetcherFactory = new SupplierWrapper(new LazyCache(supplier, (byte) 4));

        KClassRef state = Reflection.kotlinClass(NavigationState.class);

        // The single fetcher combines the lazily created factory with the Kotlin class reference
        // of NavigationState.
        fetchers.add(new StateUpdater(fetcherFactory, state, (byte) 9));

        builder.components = new ComponentRegistry(
                AppUtils.unmodifiableListCopy(interceptors),
                AppUtils.unmodifiableListCopy(mappers),
                AppUtils.unmodifiableListCopy(keyers),
                AppUtils.unmodifiableListCopy(fetchers),
                AppUtils.unmodifiableListCopy(decoders)
        );

        // Two lazily computed values are set, one from the passed context and one from this
        // Application.
        builder.contextValue = new LazyValue(new ContextFactory(context, (byte) 28));
        builder.appValue = new LazyValue(new ContextFactory(this, (byte) 29));

        SizeLimit size200 = new SizeLimit(200);

        // The cast assumes the builder's defaults object is a ConfigMap; the SizeLimit of 200 is
        // stored under KeyTypesImage.key before build.
        ConfigMap configMap = (ConfigMap) builder.defaults;
        configMap.entries.put(KeyTypesImage.key, size200);

        return builder.build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Locking on the service instance and checking appContext for null means this block runs
        // only while the service is still uninitialized, so an earlier setup under the same lock
        // is not repeated.
        synchronized (Hysteria2Service.INSTANCE) {
            if (Hysteria2Service.appContext == null) {
                Context ctx = this.getApplicationContext();
                ctx.getClass();
                Hysteria2Service.appContext = ctx;
                SharedPreferences sp = ctx.getSharedPreferences("builtin_proxy", Context.MODE_PRIVATE);
                sp.getClass();
                Hysteria2Service.prefs = sp;
                // The proxy counts as enabled when no value is stored, and the flag is written
                // both to the service's flow and to SocksClient.enabled so the two agree.
                boolean enabled = sp.getBoolean("enabled", true);
                Hysteria2Service.enabledFlow.update(null, enabled);
                SocksClient.enabled = enabled;
                Hysteria2Service.userNodes = Hysteria2Service.loadUserNodes();
                // The selection is reset to the first node on every process start, and the current
                // node is read after that reset.
                Hysteria2Service.selectedIndex = 0;
                ValueFlow nodeNameFlow = Hysteria2Service.nodeNameFlow;
                Hysteria2Node node = Hysteria2Service.currentNode();
                String nodeName;
                // A node with a blank name gets a fixed default label; no node at all gives an
                // empty string, so the name flow never receives null.
                if (node != null) {
                    nodeName = node.name;
                    if (StringUtils.isBlank(nodeName)) {
                        nodeName = "Hysteria2 节点";
                    }
                } else {
                    nodeName = null;
                }

                if (nodeName == null) {
                    nodeName = "";
                }

                nodeNameFlow.update(null, nodeName);
                // The proxy configuration is assigned last, after nodes, selection and name are in
                // place.
                SocksClient.proxyConfig = new OpcodeDispatcher((byte) 21);
            }
        }

        String emptyText = "";
        SharedPreferences sp1 = this.getSharedPreferences("settings", Context.MODE_PRIVATE);
        sp1.getClass();
        SettingsPrefs.prefs = sp1;
        ValueFlow modeState = SettingsPrefs.modeState;

        // The stored mode name defaults to "Webtoon"; a name that is not an enum constant makes
        // valueOf throw, which is wrapped in a Failure and replaced by ReadingMode.Webtoon, so a
        // stored "Foo" loads as Webtoon.
        Object modeResult;
        try {
            String modeName = sp1.getString("mode", "Webtoon");
            modeName.getClass();
            modeResult = ReadingMode.valueOf(modeName);
        } catch (Throwable e) {
            modeResult = new Failure(e);
        }

        if (modeResult instanceof Failure) {
            modeResult = ReadingMode.Webtoon;
        }

        ReadingMode mode = (ReadingMode) modeResult;

        // SettingsPrefs.prefs was assigned a few lines above, so each of these repeated null
        // checks passes during startup.
        SharedPreferences prefs = SettingsPrefs.prefs;
        if (prefs == null) {
            ColorUtils.throwUninitializedProperty("sp");
            throw null;
        }
        boolean rtl = prefs.getBoolean("rtl", false);

        prefs = SettingsPrefs.prefs;
        if (prefs == null) {
            ColorUtils.throwUninitializedProperty("sp");
            throw null;
        }
        boolean keepOn = prefs.getBoolean("keep_on", true);

        prefs = SettingsPrefs.prefs;
        if (prefs == null) {
            ColorUtils.throwUninitializedProperty("sp");
            throw null;
        }
        boolean volumeKeys = prefs.getBoolean("volume_keys", true);

        prefs = SettingsPrefs.prefs;
        if (prefs == null) {
            ColorUtils.throwUninitializedProperty("sp");
            throw null;
        }
        // The preload count defaults to 6 and is passed through RangeFactory.clamp with the bounds
        // 2 and 15 before use.
        int preload = RangeFactory.clamp(prefs.getInt("preload", 6), 2, 15);

        prefs = SettingsPrefs.prefs;
        if (prefs == null) {
            ColorUtils.throwUninitializedProperty("sp");
            throw null;
        }
        boolean gap = prefs.getBoolean("gap", false);
        // All six reader values are pushed as one ReaderSettings object into modeState.
        ReaderSettings settings = new ReaderSettings(mode, rtl, keepOn, volumeKeys, preload, gap);
        modeState.update(null, settings);

        ValueFlow searchHistory = SettingsPrefs.searchHistory;
        prefs = SettingsPrefs.prefs;
        if (prefs == null) {
            ColorUtils.throwUninitializedProperty("sp");
            throw null;
        }

        // History is stored as a single string split on '\n', and blank pieces are dropped, so
        // "one\n\ntwo\n" becomes the two entries "one" and "two".
        String raw = prefs.getString("search_history", "");
        Iterable<String> lines = StringUtils.split(raw != null ? raw : emptyText, new char[]{'\n'});
        List<String> filtered = new ArrayList<>();

        for (String s : lines) {
            if (!StringUtils.isBlank(s)) {
                filtered.add(s);
            }
        }

        searchHistory.update(null, filtered);

        SourceRegistry registry = SourceRegistry.INSTANCE;
        SharedPreferences sourcePrefs = this.getSharedPreferences("sources", Context.MODE_PRIVATE);
        sourcePrefs.getClass();
        SourceRegistry.prefs = sourcePrefs;
        File filesDir = this.getFilesDir();
        File sourcesFile = new File(filesDir, "sources.json");
        // The registry keeps the file location for later writes as well as this read.
        SourceRegistry.cacheFile = sourcesFile;

        String sourcesText;
        try {
            if (sourcesFile.isFile()) {
                sourcesText = CharUtils.readFileText(sourcesFile);
            } else {
                sourcesText = null;
            }
        } catch (Exception e) {
            sourcesText = null;
        }

        List sources;
        // A read error and a missing file both give null text; a parse error becomes a Failure and
        // is mapped to null; all three end as an empty list below.
        if (sourcesText != null) {
            Object parsed;
            try {
                parsed = BoxComposable.parseSources(sourcesText);
            } catch (Throwable e) {
                parsed = new Failure(e);
            }
            sources = (List) (parsed instanceof Failure ? null : parsed);
        } else {
            sources = null;
        }

        if (sources == null) {
            sources = EmptyList.INSTANCE;
        }

        String defaultSources = "{\n  \"version\": 1,\n  \"sources\": [\n    {\"id\": \"copymanga\", \"name\": \"拷贝漫画\", \"type\": \"copymanga\", \"priority\": 10,\n     \"baseUrls\": [\"https://api.mangacopy.com\", \"https://api.copy2000.online\"]},\n    {\"id\": \"baozi\", \"name\": \"包子漫画\", \"type\": \"baozi\", \"priority\": 20,\n     \"baseUrls\": [\"https://cn.webmota.com\", \"https://cn.baozimhcn.com\", \"https://www.webmota.com\"]},\n    {\"id\": \"manhuagui\", \"name\": \"漫画柜\", \"type\": \"manhuagui\", \"priority\": 30,\n     \"baseUrls\": [\"https://www.manhuagui.com\", \"https://tw.manhuagui.com\"],\n     \"imageHosts\": [\"https://i.hamreus.com\", \"https://us.hamreus.com\", \"https://eu.hamreus.com\"]},\n    {\"id\": \"zaimanhua\", \"name\": \"再漫画\", \"type\": \"zaimanhua\", \"priority\": 40, \"route\": \"direct\",\n     \"baseUrls\": [\"https://v4api.zaimanhua.com/app/v1\"]},\n    {\"id\": \"komiic\", \"name\": \"Komiic\", \"type\": \"komiic\", \"priority\": 50,\n     \"baseUrls\": [\"https://komiic.com\"]}\n  ]\n}";
        // Fall back to the built-in source list when nothing was cached.
        SourceRegistry.configs = sources.isEmpty() ? BoxComposable.parseSources(defaultSources) : sources;

        // Rebuilding happens only after configs is assigned.
        registry.rebuild();

        // This empty list is the fallback for both favorites and history: favorites take it on a
        // parse error, and history keeps it unless parsing finishes.
        Object historyValue = EmptyList.INSTANCE;
        String emptyArray = "[]";
        File libraryBase = this.getFilesDir();
        File libraryDir = new File(libraryBase, "library");
        // mkdirs creates the library directory when missing, and its result is not checked; a
        // missing directory still leads to the file-not-found path below.
        libraryDir.mkdirs();
        CacheStore.cacheDir = libraryDir;

        ValueFlow favoritesFlow = CacheStore.favoritesFlow;
        File dir = CacheStore.cacheDir;
        if (dir == null) {
            ColorUtils.throwUninitializedProperty("dir");
            throw null;
        }

        File favoritesFile = new File(dir, "favorites.json");
        String favoritesText;
        try {
            if (favoritesFile.isFile()) {
                favoritesText = CharUtils.readFileText(favoritesFile);
            } else {
                favoritesText = null;
            }
        } catch (Exception e) {
            favoritesText = null;
        }

        Object favorites;
        try {
            // A missing favorites file is parsed as "[]", giving an empty list without going
            // through the exception path.
            String json = favoritesText == null ? "[]" : favoritesText;
            JSONArray array = new JSONArray(json);
            IntRange range = RangeFactory.range(0, array.length());
            ArrayList entries = new ArrayList<>();
            favorites = entries;
            Iterator iterator = range.iterator();

            while (((IntIteratorImpl) iterator).hasNext) {
                JSONObject object = array.optJSONObject(((IntIteratorImpl) iterator).nextInt());
                BookSource entry;
                JSONObject item;
                BookInfo book;
                // An element is kept only when it is an object with an "item" object that
                // JsonMapper.parseBookInfo turns into a BookInfo; otherwise it is skipped and the
                // rest of the array is still read.
                if (object != null && (item = object.optJSONObject("item")) != null && (book = JsonMapper.parseBookInfo(item)) != null) {
                    // Absent keys use the org.json opt defaults: 0 for "added" and "count", false
                    // for "upd", and "" for "lastId" and "latest".
                    long added = object.optLong("added");
                    int count = object.optInt("count");
                    String lastId = object.optString("lastId");
                    lastId.getClass();
                    boolean updated = object.optBoolean("upd");
                    String latest = object.optString("latest");
                    latest.getClass();
                    List alternatives = JsonMapper.parseStringList(object.optJSONArray("alt"));
                    entry = new BookSource(book, added, count, lastId, updated, latest, alternatives);
                } else {
                    entry = null;
                }

                if (entry != null) {
                    entries.add(entry);
                }
            }
        } catch (Exception e) {
            // Any exception while parsing throws away the partly filled list, so favorites become
            // the empty list rather than a partial result.
            favorites = historyValue;
        }

        favoritesFlow.update(null, favorites);

        ValueFlow historyFlow = CacheStore.historyFlow;
        dir = CacheStore.cacheDir;
        if (dir == null) {
            ColorUtils.throwUninitializedProperty("dir");
            throw null;
        }

        File historyFile = new File(dir, "history.json");
        String historyText;
        try {
            if (historyFile.isFile()) {
                historyText = CharUtils.readFileText(historyFile);
            } else {
                historyText = null;
            }
        } catch (Exception e) {
            historyText = null;
        }

        try {
            // History follows the same read-and-skip pattern as favorites, and on any exception
            // historyValue stays the empty list.
            String json = historyText != null ? historyText : emptyArray;
            JSONArray array = new JSONArray(json);
            IntRange range = RangeFactory.range(0, array.length());
            ArrayList entries = new ArrayList<>();
            Iterator iterator = range.iterator();

            while (((IntIteratorImpl) iterator).hasNext) {
                JSONObject object = array.optJSONObject(((IntIteratorImpl) iterator).nextInt());
                HistoryEntry entry;
                JSONObject item;
                BookInfo book;
                if (object != null && (item = object.optJSONObject("item")) != null && (book = JsonMapper.parseBookInfo(item)) != null) {
                    // Short keys map to chapter id "cid", chapter name "cn", chapter index "ci",
                    // page "p", page count "pc" and time "t"; absent ones read as "" or 0.
                    String chapterId = object.optString("cid");
                    chapterId.getClass();
                    String chapterName = object.optString("cn");
                    chapterName.getClass();
                    int chapterIndex = object.optInt("ci");
                    int page = object.optInt("p");
                    int pageCount = object.optInt("pc");
                    long time = object.optLong("t");
                    List alternatives = JsonMapper.parseStringList(object.optJSONArray("alt"));
                    entry = new HistoryEntry(book, chapterId, chapterName, chapterIndex, page, pageCount, time, alternatives);
                } else {
                    entry = null;
                }

                if (entry != null) {
                    entries.add(entry);
                }
            }

            historyValue = entries;
        } catch (Exception e) {
        }

        historyFlow.update(null, historyValue);

        ValueFlow detailsFlow = CacheStore.readMarksFlow;
        dir = CacheStore.cacheDir;
        if (dir == null) {
            ColorUtils.throwUninitializedProperty("dir");
            throw null;
        }

        File readFile = new File(dir, "read.json");
        String readText;
        try {
            if (readFile.isFile()) {
                readText = CharUtils.readFileText(readFile);
            } else {
                readText = null;
            }
        } catch (Exception e) {
            readText = null;
        }

        Map readMap;
        try {
            // Read marks are a JSON object mapping each key to an array of strings; a missing file
            // is parsed as "{}", and the LinkedHashMap keeps the keys in the order the JSON
            // iterator returns them.
            String json = readText == null ? "{}" : readText;
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            keys.getClass();
            SequenceWrapper sequence = SequenceUtils.asSequence(keys);
            readMap = new LinkedHashMap<>();

            for (Iterator iterator = ((SequenceImpl) sequence).iterator(); iterator.hasNext(); ) {
                Object readKey = iterator.next();
                JSONArray array = object.optJSONArray((String) readKey);
                Set ids;
                // Array values are collected by index and turned into a set, so
                // {"k":["1","2","1"]} stores k with the two ids "1" and "2"; a key whose value is
                // not an array maps to EmptySet.
                if (array != null) {
                    IntRange range = RangeFactory.range(0, array.length());
                    // The list is presized from the range's size, with 10 used when the range does
                    // not report a collection size.
                    int size = CollectionUtils.collectionSizeOrDefault(range, 10);
                    ArrayList values = new ArrayList<>(size);
                    Iterator indexIterator = range.iterator();
                    while (((IntIteratorImpl) indexIterator).hasNext) {
                        values.add(array.optString(((IntIteratorImpl) indexIterator).nextInt()));
                    }
                    ids = ListUtils.toSet(values);
                } else {
                    ids = null;
                }

                if (ids == null) {
                    ids = EmptySet.INSTANCE;
                }

                readMap.put(readKey, ids);
            }
        } catch (Exception e) {
            // On any parse error the flow receives IoDispatcher.INSTANCE instead of the partly
            // built map.
            readMap = IoDispatcher.INSTANCE;
        }

        detailsFlow.update(null, readMap);

        DownloadCache downloads = DownloadCache.INSTANCE;
        Context appContext = this.getApplicationContext();
        appContext.getClass();
        // The application context is stored first because the downloads root is derived from its
        // files directory.
        DownloadCache.app = appContext;
        Context app = DownloadCache.app;
        if (app == null) {
            ColorUtils.throwUninitializedProperty("app");
            throw null;
        }

        File appFilesDir = app.getFilesDir();
        File downloadsDir = new File(appFilesDir, "downloads");
        downloadsDir.mkdirs();
        DownloadCache.root = downloadsDir;

        ValueFlow tasksFlow = DownloadCache.tasksFlow;
        File root = DownloadCache.root;
        if (root == null) {
            ColorUtils.throwUninitializedProperty("root");
            throw null;
        }

        File indexFile = new File(root, "index.json");
        String indexText;
        try {
            if (indexFile.isFile()) {
                indexText = CharUtils.readFileText(indexFile);
            } else {
                indexText = null;
            }
        } catch (Exception e) {
            indexText = null;
        }

        Iterable tasks;
        try {
            // A missing index is parsed as "[]"; a non-object element becomes null and is skipped.
            String json = indexText == null ? "[]" : indexText;
            JSONArray array = new JSONArray(json);
            IntRange range = RangeFactory.range(0, array.length());
            ArrayList entries = new ArrayList<>();
            tasks = entries;
            Iterator iterator = range.iterator();

            while (((IntIteratorImpl) iterator).hasNext) {
                JSONObject object = array.optJSONObject(((IntIteratorImpl) iterator).nextInt());
                DownloadTask task;
                if (object == null) {
                    task = null;
                } else {
                    // Each task is read from short keys: source "s", comic "c", title "ct", cover
                    // "cv", chapter "ch", chapter name "cn", order "o", done "d", total "n", error
                    // "e", time "t".
                    String sourceId = object.optString("s");
                    sourceId.getClass();
                    String comicId = object.optString("c");
                    comicId.getClass();
                    String comicTitle = object.optString("ct");
                    comicTitle.getClass();
                    String cover = object.optString("cv");
                    cover.getClass();
                    String chapterId = object.optString("ch");
                    chapterId.getClass();
                    String chapterName = object.optString("cn");
                    chapterName.getClass();
                    int order = object.optInt("o");
                    Object statusResult;
                    try {
                        // An absent "st" reads as "", which valueOf rejects, so tasks with a
                        // missing or unknown status name load as Queued.
                        String statusName = object.optString("st");
                        statusName.getClass();
                        statusResult = DownloadStatus.valueOf(statusName);
                    } catch (Throwable e) {
                        statusResult = new Failure(e);
                    }

                    DownloadStatus queued = DownloadStatus.Queued;
                    if (statusResult instanceof Failure) {
                        statusResult = queued;
                    }

                    DownloadStatus status = (DownloadStatus) statusResult;
                    int done = object.optInt("d");
                    int total = object.optInt("n");
                    String error = object.optString("e");
                    error.getClass();
                    long time = object.optLong("t");
                    task = new DownloadTask(sourceId, comicId, comicTitle, cover, chapterId, chapterName, order, status, done, total, error, time);
                }

                if (task != null) {
                    entries.add(task);
                }
            }
        } catch (Exception e) {
            // Any exception discards partly parsed tasks and leaves the download list empty.
            tasks = EmptyList.INSTANCE;
        }

        // Downloads that were running when the process died go back to the queue.
        int taskCount = CollectionUtils.collectionSizeOrDefault(tasks, 10);
        ArrayList restored = new ArrayList<>(taskCount);
        for (DownloadTask task : (Iterable<DownloadTask>) tasks) {
            // Only tasks stored as Running are rewritten through DownloadTask.copy with Queued and
            // the other arguments shown; tasks in any other status are kept exactly as loaded.
            if (task.status == DownloadStatus.Running) {
                task = DownloadTask.copy(task, DownloadStatus.Queued, 0, 0, null, 3967);
            }
            restored.add(task);
        }

        tasksFlow.update(null, restored);

        // The refresh task is registered with the shared AppRunner registry before the refresh
        // thread starts.
        AppRunner.instance.registry.add(new RefreshTask());
        ByteIdSupplier refreshJob = new ByteIdSupplier((byte) 10);
        Thread refreshThread = new RefreshThread(refreshJob);
        // Marking the thread as a daemon keeps it from holding the process open, and the name
        // "sources-refresh" identifies it in thread dumps.
        refreshThread.setDaemon(true);
        refreshThread.setName("sources-refresh");
        refreshThread.start();
    }
}
