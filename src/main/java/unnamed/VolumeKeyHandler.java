/*
 * Installs a key handler while a composable effect is active and removes it again on disposal. Key
 * code 25 turns the pages forward and any other code turns them back. The handler lives in the
 * static CharUtils.keyHandler, so only one can be installed at a time. Disposal clears the field
 * only when it still holds this effect's handler.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * DisposableEffect of the paged reader: with the volume-key option on, volume down turns to the
 * next page (past the last, the next chapter) and volume up to the one before, through
 * MainActivity's CharUtils.keyHandler; removed again when the effect leaves.
 */
public final class VolumeKeyHandler implements ComposeFunction {
    public final CoroutineScope scope;
    public final PagerStateImpl pagerState;
    public final PagesResult pages;
    public final ReaderViewModel viewModel;
    public final boolean volumeKeys;

    public VolumeKeyHandler(CoroutineScope scope, PagerStateImpl pagerState, PagesResult pages, ReaderViewModel viewModel, boolean volumeKeys) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.pages = pages;
        this.viewModel = viewModel;
        this.volumeKeys = volumeKeys;
    }

    @Override
    public Object transform(Object effectScope) {
        // With the option off nothing is installed, but the effect still needs a Disposable to
        // return, so a no-op one is given.
        if (!volumeKeys) {
            return (Disposable) () -> {
            };
        }
        KeyHandler handler = code -> {
            boolean forward = ((Number) code).intValue() == 25;
            turn(scope, pagerState, pages, viewModel, forward);
            // Every code this handler receives is reported as handled.
            return Boolean.TRUE;
        };
        CharUtils.keyHandler = handler;
        return (Disposable) () -> {
            // The identity check keeps a handler installed later by a newer effect from being
            // cleared when this older effect disposes.
            if (CharUtils.keyHandler == handler) {
                CharUtils.keyHandler = null;
            }
        };
    }

    /** A page turn of the paged reader; forward from the last page opens the next chapter. */
    static void turn(CoroutineScope scope, PagerStateImpl pagerState, PagesResult pages, ReaderViewModel viewModel, boolean forward) {
        // Example: with 10 pages, going forward from page 9 jumps to the next chapter index, while
        // going forward from page 8 only turns the page. With an empty page list, size - 1 is -1,
        // so every forward turn jumps chapters.
        if (forward && pagerState.currentPage() >= pages.pages.size() - 1) {
            ReaderViewModel.jumpToChapter(viewModel, viewModel.chapter.getIntValue() + 1, 0, 2);
            return;
        }
        // Backward turns, including one from page 0, always go to turnPage.
        ReaderUiUtils.turnPage(scope, pagerState, pages, viewModel, forward);
    }
}
