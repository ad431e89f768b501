/*
 * Packs two composable callbacks behind one ComposeFunction, chosen by kind: kind 15 returns a
 * Disposable whose dispose records the reader position, and any other kind fills a lazy list scope
 * with one zoomable image per page. The fields change roles with kind. Kind 15 needs a
 * ReaderViewModel in third. Other kinds need a PagesResult in first and a StateMap of ratios in
 * third.
 */
package unnamed;

/**
 * Kind 15: the reader's DisposableEffect for its whole stay: leaving it puts the last position
 * into the history. Kind 16: the webtoon list's content: one full-width image per page, sized by
 * its aspect ratio once known (kept in the heights map by page index).
 */
public final class ViewLambda implements ComposeFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ViewLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object transform(Object scope) {
        // Only 15 is tested, so every other kind value falls through to the page list.
        if (kind == 15) {
            ReaderViewModel viewModel = (ReaderViewModel) third;
            return (Disposable) viewModel::recordPosition;
        }
        PagesResult pages = (PagesResult) first;
        StateMap heights = (StateMap) third;
        ItemRenderer item = (itemScope, index, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            int page = ((Number) index).intValue();
            // A null ratio means this page's image has not reported its size yet.
            Float ratio = (Float) heights.get(page);
            ComposeFunction onRatio = value -> {
                // Storing the ratio under the page index recomposes this item at its full-width
                // natural height.
                heights.put(page, value);
                return UnitValue.INSTANCE;
            };
            // Until a ratio is known, the page gets a fixed row height so the list always has a
            // finite size to measure.
            Modifier modifier = ratio == null ? SizeModifiers.height(SizeModifiers.fillMaxWidth, Dimens.ROW_HEIGHT) : SizeModifiers.fillMaxWidth;
            ReaderUiUtils.zoomableImage((PageInfo) pages.pages.get(page), ratio, onRatio, (UiModifier) modifier, true, (UiComposer) composer, 0, 0);
            return UnitValue.INSTANCE;
        };
        ((wx0) scope).items(pages.pages.size(), (ComposeFunction) index -> ((PageInfo) pages.pages.get(((Number) index).intValue())).url, null,
                new gq(-1952437081, true, item));
        return UnitValue.INSTANCE;
    }
}
