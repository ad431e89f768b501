/*
 * A no-argument block over two captured objects: kind 29 compares the list's highest visible index
 * with the page count, and every other kind forwards to first as an EffectBlock, or yields null
 * when first is null.
 */
package unnamed;

/**
 * Kind 29: derived state of the webtoon reader, true once the chapter's last image is in view. Kind 7: the bounds a bring-into-view request asks for (those of the provider).
 */
public final class PairLambda implements EffectBlock {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (kind == 29) {
            int size = ((PagesResult) second).pages.size();
            ListState list = (ListState) first;
            int last = list.firstVisibleItemIndex();
            for (ListState.ItemInfo item : list.layoutInfo().visibleItemsInfo) {
                last = Math.max(last, item.index);
            }
            // An empty chapter never counts as reached; with 20 pages the result turns true once
            // index 19 is among the visible items.
            return size > 0 && last >= size - 1;
        }
        return first == null ? null : ((EffectBlock) first).run();
    }
}
