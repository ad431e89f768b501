/*
 * Receives each value the details flow emits and, for a favourite, hands the new details to
 * CacheStore.addFavorite. Only Chapter values are handled. The last one handled is kept in seen,
 * so the same instance is not written twice.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of the details a details screen shows (kind 7; BackgroundTaskCoroutine.kt
 * runDetailViewModelRefresh): when new details of a favourite come in, its stored entry is
 * refreshed (chapter count, newest chapter, the update mark cleared).
 */
public final class DispatcherHolder2 implements FlowCollector<Object> {
    public final int kind;
    public final ValueHolder seen;
    public final DetailViewModel viewModel;
    public final boolean initial;

    public DispatcherHolder2(int kind, ValueHolder seen, DetailViewModel viewModel, boolean initial) {
        this.kind = kind;
        this.seen = seen;
        this.viewModel = viewModel;
        this.initial = initial;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The comparison is by identity: an equal but new Chapter object still passes, while a
        // null or repeated emission is skipped.
        if (!(value instanceof Chapter) || value == seen.element) {
            return kotlin.Unit.INSTANCE;
        }
        seen.element = value;
        Chapter detail = (Chapter) value;
        String key = detail.info.id();
        // Favourites are matched by info id, and the loop stops at the first match, so one
        // emission adds at most once.
        for (Object o : (Iterable) CacheStore.favorites.getValue()) {
            if (((BookSource) o).info.id().equals(key)) {
                CacheStore.addFavorite(detail);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
