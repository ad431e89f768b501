/*
 * Suspend body for a ReaderViewModel, chosen by kind. Kind 1 loads the current chapter when
 * nothing is shown or loading. Any other kind prefetches the next chapter into loadedPages on the
 * IO dispatcher in the model's scope. Both return without waiting for the load.
 */
package unnamed;

/**
 * The two loads ComicCoroutine stage 1 starts for a reader's model: kind 1 the chapter it stands
 * at (unless shown already), kind 2 the chapter after it, kept ahead.
 */
public final class LoadBlock implements SuspendFunction {
    public final ReaderViewModel viewModel;
    public final ReaderSettings settings;
    public final byte kind;

    public LoadBlock(ComicSource source, ReaderSettings settings, Object continuation, byte kind) {
        this.viewModel = (ReaderViewModel) source;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 1) {
            // Null pages with loading false means nothing is shown and nothing is in flight, so
            // the jump starts the only load and keeps the current page.
            if (viewModel.pages.getValue() == null && !(Boolean) viewModel.loading.getValue()) {
                ReaderViewModel.jumpToChapter(viewModel, viewModel.chapter.getIntValue(), viewModel.page.getIntValue(), 0);
            }
            return kotlin.Unit.INSTANCE;
        }
        int next = viewModel.chapter.getIntValue() + 1;
        // With 5 chapters and chapter 4 current, next is 5 and nothing is fetched; a chapter
        // already in loadedPages is not fetched again.
        if (next < viewModel.book.chapters.size() && !viewModel.loadedPages.containsKey(next)) {
            CoroutineHelper.launch(viewModel.scope, DispatcherHolder.io, (s, c) -> {
                try {
                    viewModel.loadedPages.put(next, viewModel.loadChapter(next));
                } catch (Exception e) {
                    // loaded again when the chapter is opened
                }
                return kotlin.Unit.INSTANCE;
            }, 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
