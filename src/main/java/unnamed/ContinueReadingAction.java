/*
 * Click handler that opens the reader. It keeps the chapter, detail, history entry, navigator and
 * view model captured when the button was composed, and hands them to ReaderUiUtils.openChapter
 * when run.
 */
package unnamed;

/**
 * The details screen's read button (kind 1): opens the reader at the chapter last read (at its
 * page), or at the first chapter.
 */
public final class ContinueReadingAction implements ag0, EffectBlock {
    public final Label current;
    public final Chapter detail;
    public final HistoryEntry lastRead;
    public final ScreenNavigator navigator;
    public final DetailViewModel viewModel;
    public final byte kind;

    public ContinueReadingAction(Label current, Chapter detail, HistoryEntry lastRead, ScreenNavigator navigator, DetailViewModel viewModel, byte kind) {
        this.current = current;
        this.detail = detail;
        this.lastRead = lastRead;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object run() {
        Label chapter = current;
        // With no current chapter and an empty chapter list the click does nothing. Otherwise the
        // first listed chapter is opened, whatever lastRead holds.
        if (chapter == null) {
            if (detail.chapters.isEmpty()) {
                return UnitValue.INSTANCE;
            }
            chapter = detail.chapters.get(0);
        }
        ReaderUiUtils.openChapter(detail, lastRead, navigator, viewModel, chapter);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke() {
        // invoke and run share one body, so the object works as either callback type.
        return run();
    }
}
