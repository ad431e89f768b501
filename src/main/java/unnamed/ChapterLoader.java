/*
 * Loads a comic's details with a fallback over alternate keys. Any cached details go to the
 * callback first, so something shows before the network load. Then PolicyKind.loadBook runs on the
 * source. If that throws, each alternate key is turned into a BookInfo by bookOf and tried in list
 * order, and the first one that loads ends the search. The result is a Pair of the details and the
 * list of alternates to keep.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The details load (kind 8; run on the IO dispatcher by BackgroundTaskCoroutine.kt): shows the
 * cached details through the callback, then loads the comic from its source; when that fails,
 * from the alternates in order (the callback hears the comic switched to). Gives the details and
 * the alternates left (those not used, and the comic given up).
 */
public final class ChapterLoader implements SuspendFunction {
    public final BookInfo source;
    public final List alternates;
    public final ComposeFunction callback;
    public final byte kind;

    public ChapterLoader(BookInfo source, List alternates, ComposeFunction callback, Object continuation, byte kind) {
        this.source = source;
        // A null list becomes EmptyList.INSTANCE, so invoke can loop over alternates without a
        // null check.
        this.alternates = alternates == null ? EmptyList.INSTANCE : alternates;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Chapter cached = CacheStore.loadDetails(source.key());
        if (cached != null) {
            callback.invoke(cached);
        }
        try {
            return new Pair(PolicyKind.loadBook(source), alternates);
        } catch (Exception e) {
            // Keys that bookOf cannot split are skipped, and a failing alternate falls through to
            // the next one.
            for (Object key : alternates) {
                BookInfo other = bookOf((String) key);
                if (other == null) {
                    continue;
                }
                try {
                    Chapter detail = PolicyKind.loadBook(other);
                    callback.invoke(detail.info);
                    // The winner's key is swapped for the source's key. For example, alternates
                    // [b:2, c:3] with b:2 loading give [c:3, K], where K is source.key(). A
                    // duplicated key loses only its first copy.
                    ArrayList left = new ArrayList<>(alternates);
                    left.remove(key);
                    left.add(source.key());
                    return new Pair(detail, left);
                } catch (Exception ignored) {
                    // the next alternate is tried
                }
            }
            // When every alternate fails, or there are none, the source's own exception is thrown,
            // not an alternate's.
            throw e;
        }
    }

    /** The comic a key ("sourceId:id") names, or null. */
    static BookInfo bookOf(String key) {
        // The split is at the first colon, so "x:y:z" gives source "x" and id "y:z". A key with no
        // colon, or one starting with a colon, gives null.
        int colon = key.indexOf(':');
        return colon <= 0 ? null : new BookInfo(key.substring(0, colon), key.substring(colon + 1), "", "", "", "", 32);
    }
}
