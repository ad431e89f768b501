/*
 * Runs a background check of all favourites for new chapters. checkFavorites claims a class-wide
 * running flag and sets the caller's checking state. On the IO dispatcher it reloads each
 * favourite through PolicyKind.loadBook and passes the result to CacheStore.updateFavorite.
 * Afterwards it counts the favourites marked updated and stores the check time; on the main looper
 * it then clears checking and reports the count.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Checks every favourite for new chapters. */
public final class FavoriteUpdater {
    /**
     * Guarded by the class lock; set before the launch and cleared in the finally block, so a
     * check that throws never leaves it stuck at true.
     */
    private static boolean running;

    private FavoriteUpdater() {
    }

    /**
     * Reloads each favourite's details on the IO dispatcher and flags those with new chapters
     * (CacheStore.updateFavorite), then records the time as "fav_check". checking is true while
     * this runs; onDone then gets the number of favourites flagged as updated. A check already
     * running is not started twice unless force is set.
     */
    public static void checkFavorites(CoroutineScope scope, ValueState checking, Task onDone, boolean force) {
        synchronized (FavoriteUpdater.class) {
            if (running && !force) {
                return;
            }
            running = true;
        }
        checking.setValue(Boolean.TRUE);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, continuation) -> {
            int flagged = 0;
            try {
                // Iterates a copy of the current list, so replacing the flow's value during the
                // updates does not disturb this loop.
                List<BookSource> favorites = new ArrayList<>((List<BookSource>) CacheStore.favoritesFlow.getValue());
                for (BookSource favorite : favorites) {
                    try {
                        CacheStore.updateFavorite(favorite.info.id(), PolicyKind.loadBook(favorite.info));
                    } catch (Exception e) {
                        // A source that fails is checked again next time.
                    }
                }
                // Counted from the flow's value after the updates, so a favourite already marked
                // updated by an earlier check counts again.
                for (Object o : (List<?>) CacheStore.favoritesFlow.getValue()) {
                    if (((BookSource) o).updated) {
                        flagged++;
                    }
                }
                SettingsPrefs.prefs.edit().putLong("fav_check", System.currentTimeMillis()).apply();
            } finally {
                synchronized (FavoriteUpdater.class) {
                    running = false;
                }
                int count = flagged;
                // checking and onDone are touched only on the main looper. If the work throws
                // before counting, flagged is still 0 and onDone receives 0.
                new Handler(Looper.getMainLooper()).post(() -> {
                    checking.setValue(Boolean.FALSE);
                    if (onDone != null) {
                        onDone.invoke(count);
                    }
                });
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
