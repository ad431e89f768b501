/*
 * Holds one source's paged feed and decides when its grid should ask for the next page: wantsMore
 * reads the load flags and the grid's layout, while HomeSourceState sets those flags as loads
 * start and finish.
 */
package unnamed;

/**
 * The home feed of one source (ComicCoroutine calls it ComicState): the comics of the pages
 * loaded so far, the last page number, and the load state.
 */
public final class FeedState {
    /** BookInfo items of pages 1..page. */
    public final TaskList items = new TaskList();
    public final MutableState loading = StateFactory.mutableStateOf(Boolean.FALSE);
    /** Number of the last page loaded (0: none). */
    public final MutableState page = StateFactory.mutableStateOf(0);
    /** Message of the last failed load, or null. */
    public final MutableState error = StateFactory.mutableStateOf(null);
    /** A page came back empty: there is no more. */
    public final MutableState ended = StateFactory.mutableStateOf(Boolean.FALSE);
    /** State of the grid showing the feed (set by the home screen). */
    public volatile ListState grid;

    public FeedState() {
    }

    /** Whether the next page should load: the grid is scrolled near its end and nothing is loading or failed. */
    public boolean wantsMore() {
        ListState state = grid;
        // No grid yet, no first page yet, a load running, the feed ended or an error left over all
        // stop paging; after an error wantsMore stays false until another load clears error.
        if (state == null || items.isEmpty() || (Boolean) loading.getValue() || (Boolean) ended.getValue() || error.getValue() != null) {
            return false;
        }
        ListState.LayoutInfo info = state.layoutInfo();
        if (info.visibleItemsInfo.isEmpty()) {
            return false;
        }
        // Starts from the first visible index so that the maximum below is never lower than it.
        int last = state.firstVisibleItemIndex();
        for (ListState.ItemInfo item : info.visibleItemsInfo) {
            last = Math.max(last, item.index);
        }
        // Triggers within the last four items: with 40 items, a visible index of 36 or more
        // returns true, while 35 returns false.
        return last >= info.totalItemsCount - 4;
    }
}
