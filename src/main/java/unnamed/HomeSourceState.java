/*
 * Keeps the home screen's data in static state: per-source feeds created on demand by feed and
 * paged by refresh and loadMore, and a search that fans out to every enabled source in parallel.
 * Network calls run on the IO dispatcher and every state write is posted back to the main thread.
 * A round counter discards answers from a superseded search. Each query is also pushed into a
 * capped, persisted history.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * State of the home screen that outlives it (ComicCoroutine calls it FavoriteStore): the source
 * shown, the feed of each source, and the search (query, grouped results, sources still
 * searching).
 */
public final class HomeSourceState {
    /** Id of the source the home feed shows, or null before one is chosen. */
    public static final MutableState selectedSource = StateFactory.mutableStateOf(null);
    /** The selection as ComicCoroutine reads it. */
    public static final StateHolder stateRef = selectedSource;
    /** FeedState by source id. */
    public static final StateMap feedStates = new StateMap();

    /** The search text. */
    public static final MutableState searchQuery = StateFactory.mutableStateOf("");
    /** BookGroup results of the last search: one group per title, in source order. */
    public static final MutableState searchResults = StateFactory.mutableStateOf(EmptyList.INSTANCE);
    /** Number of sources the last search still waits for. */
    public static final MutableState searchPending = StateFactory.mutableStateOf(0);
    /** Messages of the sources whose search failed. */
    public static final MutableState searchErrors = StateFactory.mutableStateOf(EmptyList.INSTANCE);
    /**
     * The parent job of the current search; cancelling it also cancels the per-source children
     * launched inside it.
     */
    private static Job searchJob;
    /**
     * Incremented by each search; the result callbacks compare the round they captured with it and
     * drop stale answers.
     */
    private static int searchRound;

    private HomeSourceState() {
    }

    public static FeedState feed(String key) {
        // Creates and registers a FeedState the first time a key is asked for, so every later call
        // for that key returns the same object.
        FeedState feed = (FeedState) feedStates.get(key);
        if (feed == null) {
            feed = new FeedState();
            feedStates.put(key, feed);
        }
        return feed;
    }

    /** Loads page 1 of the source's recent updates (again); force restarts a load going on. */
    public static void refresh(CoroutineScope scope, String key, boolean force) {
        FeedState feed = feed(key);
        // Without force, a refresh during a running load is ignored; with force, another page-1
        // load is launched alongside it.
        if ((Boolean) feed.loading.getValue() && !force) {
            return;
        }
        load(scope, key, feed, 1);
    }

    /** Loads the page after the last one. */
    public static void loadMore(CoroutineScope scope, String key) {
        FeedState feed = feed(key);
        if ((Boolean) feed.loading.getValue()) {
            return;
        }
        // Fetches the page after page: when pages 1 and 2 are loaded, page is 2 and this asks for
        // page 3.
        load(scope, key, feed, ((Number) feed.page.getValue()).intValue() + 1);
    }

    private static void load(CoroutineScope scope, String key, FeedState feed, int page) {
        // Set on the caller's thread before the launch, so an immediate second loadMore sees the
        // load; clearing error lets wantsMore page again once this load succeeds.
        feed.loading.setValue(Boolean.TRUE);
        feed.error.setValue(null);
        CoroutineHelper.launch(scope, DispatcherHolder.io, (s, continuation) -> {
            List items = null;
            String message = null;
            try {
                MangaApi engine = SourceRegistry.findEngine(key);
                if (engine == null) {
                    // A key with no engine fails like any other load, and its message ends up in
                    // feed.error.
                    throw new SourceException("片源 " + key + " 已停用");
                }
                items = engine.fetchRecentUpdates(page);
            } catch (Exception e) {
                message = PolicyKind.errorMessage(e);
            }
            final List loaded = items;
            final String failure = message;
            // Feed state changes only on the main thread, after the network call returns.
            ShapeDefaults.onMain(() -> {
                if (loaded != null) {
                    // Page 1 replaces the list, so a refresh drops all older pages; later pages
                    // append.
                    if (page == 1) {
                        feed.items.clear();
                    }
                    feed.items.addAll(loaded);
                    feed.page.setValue(page);
                    // An empty page marks the feed as ended, which stops wantsMore until a refresh
                    // brings back a non-empty page 1.
                    feed.ended.setValue(loaded.isEmpty());
                }
                // On failure items and page stay as they were and only the message is set; on
                // success this resets error to null.
                feed.error.setValue(failure);
                feed.loading.setValue(Boolean.FALSE);
            });
            return kotlin.Unit.INSTANCE;
        }, 2);
    }

    /**
     * Searches every enabled source for the query; results are grouped by title as they come in,
     * the group's primary being the comic of the source listed first (the source manager's order).
     * The query joins the search history.
     */
    public static void search(CoroutineScope scope, String query) {
        // Blank or whitespace-only queries do nothing; otherwise the trimmed text is what is
        // stored, remembered and sent to the sources.
        String text = query.trim();
        if (text.isEmpty()) {
            return;
        }
        searchQuery.setValue(text);
        rememberQuery(text);
        if (searchJob != null) {
            searchJob.cancel(null);
        }
        // Captured by every callback of this search, so answers that arrive after a newer search
        // bumped the counter are ignored even if cancellation came too late.
        int round = ++searchRound;
        ArrayList enabled = SourceRegistry.getEnabledSources();
        searchResults.setValue(EmptyList.INSTANCE);
        searchErrors.setValue(EmptyList.INSTANCE);
        // Starts at the number of enabled sources and drops by one for each answer, success or
        // failure; with no enabled sources it is 0 at once and the results stay empty.
        searchPending.setValue(enabled.size());
        // Source ids in enabled order, which group uses to choose each title's primary.
        ArrayList<String> order = new ArrayList<>();
        for (Object entry : enabled) {
            order.add(((SourceEntry) entry).config.id);
        }
        LinkedHashMap<String, List> found = new LinkedHashMap<>();
        // The outer coroutine only launches one IO child per source, so cancelling searchJob stops
        // all of them.
        searchJob = CoroutineHelper.launch(scope, null, (s, continuation) -> {
            for (Object entry : enabled) {
                SourceEntry source = (SourceEntry) entry;
                CoroutineHelper.launch((CoroutineScope) s, DispatcherHolder.io, (s2, c2) -> {
                    List list = null;
                    String message = null;
                    try {
                        list = source.engine.search(text);
                    } catch (Exception e) {
                        // Each error message is prefixed with the failing source's name.
                        message = source.config.name + "：" + PolicyKind.errorMessage(e);
                    }
                    final List result = list;
                    final String failure = message;
                    ShapeDefaults.onMain(() -> {
                        if (round != searchRound) {
                            return;
                        }
                        if (result != null) {
                            // Every answer regroups everything found so far, so results appear
                            // progressively while the final grouping does not depend on which
                            // source answered first.
                            found.put(source.config.id, result);
                            searchResults.setValue(group(found, order));
                        } else {
                            ArrayList errors = new ArrayList<>((List) searchErrors.getValue());
                            errors.add(failure);
                            searchErrors.setValue(errors);
                        }
                        // Clamped at 0 so the counter can never go negative.
                        searchPending.setValue(Math.max(0, ((Number) searchPending.getValue()).intValue() - 1));
                    });
                    return kotlin.Unit.INSTANCE;
                }, 2);
            }
            return kotlin.Unit.INSTANCE;
        }, 3);
    }

    /** Groups the results by title (spaces ignored), sources in the given order. */
    static List group(LinkedHashMap<String, List> found, List<String> order) {
        LinkedHashMap<String, BookInfo> primary = new LinkedHashMap<>();
        LinkedHashMap<String, List> variants = new LinkedHashMap<>();
        // Walks the sources in order, so the first source with a title supplies the primary book.
        // With order A, B, where A returns "Moon Lake" and B returns "MoonLake", the result is one
        // group with A's book as primary and B's as its only variant.
        for (String id : order) {
            List list = found.get(id);
            if (list == null) {
                continue;
            }
            for (Object o : list) {
                BookInfo book = (BookInfo) o;
                // Only plain spaces are removed; case and other whitespace still tell titles
                // apart.
                String title = book.title.replace(" ", "");
                if (!primary.containsKey(title)) {
                    primary.put(title, book);
                    variants.put(title, new ArrayList<>());
                } else if (!primary.get(title).sourceId.equals(book.sourceId)) {
                    variants.get(title).add(book);
                }
            }
        }
        ArrayList groups = new ArrayList<>();
        for (String title : primary.keySet()) {
            groups.add(new BookGroup(primary.get(title), variants.get(title)));
        }
        return groups;
    }

    /** Puts the query first in the search history (SettingsPrefs.searchHistory, 20 at most) and saves it. */
    static void rememberQuery(String text) {
        ArrayList list = new ArrayList<>();
        list.add(text);
        for (Object o : (List) SettingsPrefs.searchHistory.getValue()) {
            // The new query goes first and older copies of it are skipped; copying stops once the
            // list holds 20, which drops the oldest entries.
            if (!text.equals(o) && list.size() < 20) {
                list.add(o);
            }
        }
        saveQueries(list);
    }

    static void saveQueries(List list) {
        SettingsPrefs.searchHistory.setValue(list);
        // Without prefs only the in-memory history changes.
        if (SettingsPrefs.prefs != null) {
            StringBuilder joined = new StringBuilder();
            for (Iterator it = list.iterator(); it.hasNext(); ) {
                // Entries are joined by newlines, so newlines inside a query become spaces and
                // each entry stays on one line.
                joined.append(((String) it.next()).replace("\n", " "));
                if (it.hasNext()) {
                    joined.append('\n');
                }
            }
            SettingsPrefs.prefs.edit().putString("search_history", joined.toString()).apply();
        }
    }
}
