/*
 * Holds the details screen's observable state and runs its loads in a scope bound to the main
 * dispatcher. The constructor starts the kind-12 coroutine at once. Every write to detail is
 * mirrored into state so that coroutine sees each new value. load starts kind 1, and pages starts
 * as a copy of the key's alternates, so changing pages never touches the key. onCleared cancels
 * the scope, ending the observer and any running load.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * View model of a comic's details (DetailContent and SuspendTask call it ViewModelState).
 * Loading runs BackgroundTaskCoroutine kind 1 (runViewModelStateLoad): the cached details show at
 * once, then the source is asked, falling back in order to the alternates. Kind 12 keeps a
 * favourite's stored entry in step with the details shown.
 */
public final class DetailViewModel extends BaseViewModel {
    public final DetailScreenKey key;
    /** The comic as it was opened; shown until the details load. */
    public final BookInfo comic;
    /** The comic whose source is read: the opened one, or the alternate the load switched to. */
    public volatile BookInfo source;
    /** Set once a load has succeeded; the screen's load effect then does not load again. */
    public volatile boolean loaded;
    /** Emits the details whenever they change (observed by kind 12). */
    public final MutableState2 state = new MutableState2(null);
    /** This model, as the kind-12 observer reads it (store.state). */
    public final DetailViewModel store = this;
    /** The details (a Chapter), or null before any loaded. */
    public final MutableState detail = new SnapshotMutableState(null, null) {
        @Override
        public void setValue(Object value) {
            // Both holders receive every value, so detail (read by the screen) and state (read by
            // kind 12) hold the same details.
            super.setValue(value);
            state.setValue(value);
        }
    };
    public final MutableState loading = StateFactory.mutableStateOf(Boolean.TRUE);
    /** Message of the last failed load, or null. */
    public final MutableState error = StateFactory.mutableStateOf(null);
    /** A message to show once (cleared by the screen after showing it). */
    public final MutableState message = StateFactory.mutableStateOf(null);
    /** Chapters listed newest first when true. */
    public final MutableState reversed = StateFactory.mutableStateOf(Boolean.FALSE);
    /** The chapter group shown, or null for the first. */
    public final MutableState group = StateFactory.mutableStateOf(null);
    /** Keys of the same comic in other sources, in the order they are tried. */
    public final MutableState pages;
    /** Comics of the same title found in other sources by the switch-source dialog. */
    public final MutableState candidates = StateFactory.mutableStateOf(EmptyList.INSTANCE);
    /** Chapter download selection: on, and the ids picked. */
    public final MutableState selecting = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState selected = StateFactory.mutableStateOf(EmptySet.INSTANCE);
    /**
     * A plain Job with the main dispatcher: cancelling it in onCleared stops every coroutine
     * launched here, and an uncaught failure in one child cancels the scope.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(DispatcherHolder.main));

    public DetailViewModel(DetailScreenKey key) {
        this.key = key;
        this.comic = key.book;
        this.source = key.book;
        this.pages = StateFactory.mutableStateOf(new ArrayList<>(key.alternates));
        CoroutineHelper.launch(scope, null, new BackgroundTaskCoroutine(this, null, (byte) 12), 3);
    }

    /** Loads (again) from the source; errors go to error, the cached details stay shown. */
    public void load() {
        // Loading is raised and the old error cleared before the launch, so the screen shows
        // progress rather than a stale message. The cached details in detail are left as they are.
        loading.setValue(Boolean.TRUE);
        error.setValue(null);
        CoroutineHelper.launch(scope, null, new BackgroundTaskCoroutine(this, null, (byte) 1), 3);
    }

    /** The alternates the load tries after the source. */
    public List currentItems() {
        return (List) pages.getValue();
    }

    /** The comics the switch-source dialog found. */
    public List items() {
        return (List) candidates.getValue();
    }

    /** Keys of the other sources of this comic, for the screens opened from here. */
    public List alternates() {
        // Example: the comic was opened as a:1, the model now reads b:2, and pages is [b:2, c:3].
        // a:1 is missing, so it goes first, giving [a:1, b:2, c:3]; then b:2 is removed, giving
        // [a:1, c:3]. When source is still the opened comic, nothing is inserted and only its own
        // key is removed.
        ArrayList list = new ArrayList<>(currentItems());
        String own = comic.key();
        if (!source.key().equals(own) && !list.contains(own)) {
            list.add(0, own);
        }
        list.remove(source.key());
        return list;
    }

    public void toggleSelected(String chapterId) {
        // A new set is built instead of changing the stored one, so the state receives a different
        // object and the old set keeps its contents. LinkedHashSet keeps the order in which ids
        // were picked.
        Set ids = new LinkedHashSet<>((Set) selected.getValue());
        // remove returns false when the id was absent, so one call either deselects or selects.
        if (!ids.remove(chapterId)) {
            ids.add(chapterId);
        }
        selected.setValue(ids);
    }

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
