/*
 * Suspend body that reads the loadMore state once per run. Only when it is true does it ask
 * HomeSourceState to load the next page of path in scope; a false flag does nothing until the key
 * changes again.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** LaunchedEffect of the home feed keyed by its load-more flag: loads the next page when the flag is on. */
public final class LoadMoreCoroutine implements SuspendFunction {
    public final FeedState feed;
    public final CoroutineScope scope;
    public final String path;
    public final StateValue loadMore;

    public LoadMoreCoroutine(FeedState feed, CoroutineScope scope, String path, StateValue loadMore, Object continuation) {
        this.feed = feed;
        this.scope = scope;
        this.path = path;
        this.loadMore = loadMore;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        if ((Boolean) loadMore.getValue()) {
            HomeSourceState.loadMore(scope, path);
        }
        return kotlin.Unit.INSTANCE;
    }
}
