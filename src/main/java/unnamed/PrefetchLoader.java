/*
 * On the IO dispatcher, loads a chapter's pages through the view model, stores them in its
 * loadedPages map under the chapter index, and then passes them to the callback. Any exception is
 * swallowed, so a failed prefetch leaves no map entry and open later loads that chapter from
 * scratch.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The reader's next chapter loaded ahead (kind 1; ComicCoroutine stage 3): its pages are kept in
 * the model, then the callback (TaskDispatcher's default kind) loads its first images.
 */
public final class PrefetchLoader implements SuspendFunction {
    public final ReaderViewModel viewModel;
    public final int chapter;
    public final lg0 callback;
    public final byte kind;

    public PrefetchLoader(ReaderViewModel viewModel, int chapter, lg0 callback, Object continuation, byte kind) {
        this.viewModel = viewModel;
        this.chapter = chapter;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // withContext suspends the caller until the block has finished on the IO dispatcher.
        return CoroutineHelper.withContext(DispatcherHolder.io, (s, c) -> {
            try {
                PagesResult pages = viewModel.loadChapter(chapter);
                viewModel.loadedPages.put(chapter, pages);
                callback.h(pages);
            } catch (Exception e) {
                // loaded again when the chapter is opened
            }
            return kotlin.Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
