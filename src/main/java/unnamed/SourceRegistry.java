/*
 * Keeps the published list of manga sources, built from source configurations, a stored user order
 * and per-source preferences. fetchRemote downloads and parses the configuration list, writes the
 * raw body to a cache file and replaces configs; rebuild then sorts configs by the stored order,
 * reuses engines whose configuration is unchanged, reads enabled and route settings, publishes the
 * entries and resets the proxy bypass domains from directly routed sources. move and setRoute
 * persist a change and then rebuild. prefs and cacheFile must be assigned before any method that
 * reads them, or that method throws.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SourceRegistry {

    /**
     * Must be assigned from outside before loadOrder, move, rebuild or setRoute is called.
     */
    public static SharedPreferences prefs;
    public static File cacheFile;
    public static final SourceRegistry INSTANCE = new SourceRegistry();

    /**
     * Holds the current list of source entries; all lookups read it, and only rebuild writes it.
     */
    public static final MutableState2 sources;
    public static final DispatcherOption sourcesFlow;
    /**
     * The configurations rebuild works from; replaced by fetchRemote only when the parsed list is
     * not empty.
     */
    public static List configs;

    static {
        // Lookups made before the first rebuild see an empty list, so findEngine returns null and
        // getDisplayName returns the id.
        List initial = EmptyList.INSTANCE;
        MutableState2 state = FlowUtils.mutableFlow(initial);
        sources = state;
        sourcesFlow = new DispatcherOption(state);
        configs = initial;
    }

    public static ArrayList getEnabledSources() {
        Iterable values = (Iterable) sources.getValue();
        ArrayList list = new ArrayList<>();
        for (Object item : values) {
            if (((SourceEntry) item).enabled) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Linear search for the first entry whose config id equals the given id; returns null when
     * none matches.
     */
    public static MangaApi findEngine(String id) {
        id.getClass();
        Iterator iterator = ((Iterable) sources.getValue()).iterator();
        Object item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
        } while (!ColorUtils.objectsEqualNullSafe(((SourceEntry) item).config.id, id));
        SourceEntry match = (SourceEntry) item;
        if (match != null) {
            return match.engine;
        }
        return null;
    }

    public static String getDisplayName(String id) {
        id.getClass();
        Iterator iterator = ((Iterable) sources.getValue()).iterator();
        Object item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
        } while (!ColorUtils.objectsEqualNullSafe(((SourceEntry) item).config.id, id));
        SourceEntry match = (SourceEntry) item;
        // Falls back to the id itself, so callers always get a printable name.
        return match != null ? match.config.name : id;
    }

    public static ArrayList getAllIds() {
        Iterable values = (Iterable) sources.getValue();
        // The ids follow the published order, which is the stored order applied in the last
        // rebuild.
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(values, 10));
        for (SourceEntry entry : (Iterable<SourceEntry>) values) {
            list.add(entry.config.id);
        }
        return list;
    }

    // Reduces a URL to its lower-case host, keeping only the last two labels.
    public static String extractHost(String url) {
        url.getClass();
        String host = StringUtils.substringBefore(StringUtils.substringBefore(StringUtils.substringAfter(url, "://", ""), '/'), ':').toLowerCase(Locale.ROOT);
        host.getClass();
        if (host.length() == 0) {
            return null;
        }
        List parts = StringUtils.split(host, new char[]{'.'});
        // A host with two labels or fewer, such as "example.org", is returned unchanged.
        if (parts.size() <= 2) {
            return host;
        }
        return ListUtils.joinToString(ListUtils.takeLast(2, parts), ".", null, null, null, 62);
    }

    public static ArrayList loadOrder() {
        SharedPreferences prefs = SourceRegistry.prefs;
        if (prefs == null) {
            ColorUtils.throwUninitialized("prefs");
            throw null;
        }
        String string = prefs.getString("order", "");
        // The stored order is a comma-separated list of ids; empty segments are dropped, so an
        // empty or missing value gives an empty list.
        Iterable iterable = StringUtils.split(string != null ? string : "", new char[]{','});
        ArrayList list = new ArrayList<>();
        for (Object item : iterable) {
            if (((String) item).length() > 0) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Moves an id by offset within the published order and saves that order; ids [a, b, c] with
     * move("c", -1) give [a, c, b].
     */
    public final void move(String id, int offset) {
        id.getClass();
        ArrayList ids = getAllIds();
        ArrayList reordered = new ArrayList(ids);
        int indexOf = reordered.indexOf(id);
        // The target is clamped to the list, so move("a", -5) gives target 0, equal to the current
        // index, and nothing is saved.
        int target = RangeFactory.clamp(offset + indexOf, 0, reordered.size() - 1);
        // An unknown id has index -1 and is ignored.
        if (indexOf < 0 || indexOf == target) {
            return;
        }
        reordered.remove(indexOf);
        reordered.add(target, id);
        SharedPreferences prefs = SourceRegistry.prefs;
        if (prefs == null) {
            ColorUtils.throwUninitialized("prefs");
            throw null;
        }
        // The saved order holds only the ids published now, so a configuration that currently has
        // no entry drops out of the stored order.
        prefs.edit().putString("order", ListUtils.joinToString(reordered, ",", null, null, null, 62)).apply();
        rebuild();
    }

    /**
     * Synchronized so overlapping rebuilds from several callers do not interleave their reads of
     * configs and their writes of the published list.
     */
    public final synchronized void rebuild() {
        ArrayList order = loadOrder();
        Iterable ordered = ListUtils.sortedWith(configs, new OrderComparator(order, (byte) 1));
        Iterable values = (Iterable) sources.getValue();
        // Sizes the lookup map from the current entry count, with at least 16 slots.
        int size = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(values, 10));
        if (size < 16) {
            size = 16;
        }
        LinkedHashMap map = new LinkedHashMap<>(size);
        for (Object item : values) {
            // Indexes the previously published entries by id, so their engines can be reused.
            map.put(((SourceEntry) item).config.id, item);
        }
        ArrayList entries = new ArrayList<>();
        Iterator iterator = ordered.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            SourceEntry built = null;
            if (!hasNext) {
                break;
            }
            SourceConfig source = (SourceConfig) iterator.next();
            SourceEntry previous = (SourceEntry) map.get(source.id);
            skip: {
                MangaApi engine;
                found: {
                    // Reuse the existing engine while the configuration is unchanged.
                    if (previous != null) {
                        // An engine is reused only when the whole configuration is equal; any
                        // change builds a new engine.
                        if (!previous.config.equals(source)) {
                            previous = null;
                        }
                        if (previous != null) {
                            engine = previous.engine;
                            break found;
                        }
                    }
                    engine = CharUtils.createEngine(source);
                    // A configuration whose engine cannot be created is left out of the published
                    // list.
                    if (engine == null) {
                        break skip;
                    }
                }
                SharedPreferences prefs = SourceRegistry.prefs;
                if (prefs == null) {
                    ColorUtils.throwUninitialized("prefs");
                    throw null;
                }
                // Each source has its own keys, "enabled_<id>" and "route_<id>", defaulting to the
                // configuration's enabledByDefault and defaultRoute.
                boolean isEnabled = prefs.getBoolean("enabled_" + source.id, source.enabledByDefault);
                SharedPreferences routePrefs = SourceRegistry.prefs;
                if (routePrefs == null) {
                    ColorUtils.throwUninitialized("prefs");
                    throw null;
                }
                String route = routePrefs.getString("route_" + source.id, null);
                if (route == null) {
                    route = source.defaultRoute;
                }
                built = new SourceEntry(source, engine, isEnabled, route);
            }
            if (built != null) {
                entries.add(built);
            }
        }
        MutableState2 state = sources;
        state.getClass();
        // Publishes the new list before the bypass domains below are recomputed.
        state.setValue(null, entries);
        ArrayList direct = new ArrayList<>();
        int entryCount = entries.size();
        int index = 0;
        while (index < entryCount) {
            Object item = entries.get(index);
            index++;
            if (((SourceEntry) item).route.equals("direct")) {
                direct.add(item);
            }
        }
        // Hosts of sources routed directly bypass the proxy.
        ArrayList hosts = new ArrayList<>();
        int directCount = direct.size();
        int directIndex = 0;
        while (directIndex < directCount) {
            Object item = direct.get(directIndex);
            directIndex++;
            SourceConfig config = ((SourceEntry) item).config;
            // Both base URLs and image hosts of a direct source count; URLs whose host cannot be
            // extracted are skipped.
            ArrayList candidates = ListUtils.plus(config.baseUrls, config.imageHosts);
            ArrayList hostList = new ArrayList<>();
            int candidateCount = candidates.size();
            int candidateIndex = 0;
            while (candidateIndex < candidateCount) {
                Object candidate = candidates.get(candidateIndex);
                candidateIndex++;
                String host = extractHost((String) candidate);
                if (host != null) {
                    hostList.add(host);
                }
            }
            CollectionUtils.appendTo(hostList, hosts);
        }
        // Replaces the whole bypass set, so hosts of sources no longer routed directly are
        // removed.
        SocksClient.bypassDomains = ListUtils.toSet(hosts);
    }

    public final boolean fetchRemote() {
        try {
            // The query parameter changes every ten minutes to bypass caches.
            String url = "https://sources.example/sources.json?t=" + System.currentTimeMillis() / 600000L;
            Map headers = Collections.singletonMap("Cache-Control", "no-cache");
            headers.getClass();
            String body = HttpFetcher.get(url, headers);
            List parsed = BoxComposable.parseSources(body);
            // An empty parse result leaves configs, the cache file and the published list
            // unchanged and returns false.
            if (!parsed.isEmpty()) {
                FileStore store = FileStore.INSTANCE;
                File file = SourceRegistry.cacheFile;
                if (file == null) {
                    ColorUtils.throwUninitialized("cacheFile");
                    throw null;
                }
                // The raw body is cached before configs is replaced and the list is rebuilt.
                store.writeText(file, body);
                configs = parsed;
                rebuild();
                return true;
            }
        } catch (Exception exception) {
        }
        // Also reached when fetching, parsing, writing or rebuilding throws, since every Exception
        // is swallowed here.
        return false;
    }

    public final void setRoute(String id, String route) {
        id.getClass();
        SharedPreferences prefs = SourceRegistry.prefs;
        if (prefs == null) {
            ColorUtils.throwUninitialized("prefs");
            throw null;
        }
        // Passing a null route removes the key under SharedPreferences rules, so the next rebuild
        // falls back to the configuration's default route.
        prefs.edit().putString("route_".concat(id), route).apply();
        rebuild();
    }
}
