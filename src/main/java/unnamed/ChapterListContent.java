/*
 * Composes a fixed-height lazy column whose items come from TaskDispatcher kind 27 and whose first
 * scroll position sits near the current chapter.
 */
package unnamed;

/**
 * The list of the reader's chapter dialog (kind 20): every chapter, the one read marked; a pick
 * opens that chapter and closes the dialog (the items are TaskDispatcher kind 27).
 */
public final class ChapterListContent implements Combiner {
    public final ReaderViewModel viewModel;
    public final MutableState showChapters;
    public final byte kind;

    public ChapterListContent(ReaderViewModel viewModel, MutableState showChapters, byte kind) {
        this.viewModel = viewModel;
        this.showChapters = showChapters;
        this.kind = kind;
    }

    @Override
    public Object apply(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Starts three rows above the current chapter so it is visible with some context; for
        // example, chapter 10 starts at row 7, while chapters 0 to 3 start at row 0.
        ListState state = ListStates.rememberListState(Math.max(0, viewModel.chapter.getIntValue() - 3), composer, 2);
        TaskDispatcher items = new TaskDispatcher(viewModel, showChapters, (byte) 27);
        // Fixed at 420 dp high and full width, so the dialog does not grow with the number of
        // chapters.
        Checks.lazyColumn(SizeModifiers.height(SizeModifiers.fillMaxWidth, 420.0F), state, null, null, null, null, true, null,
                (ComposeFunction) items::h, composer, 0, 0);
        return UnitValue.INSTANCE;
    }
}
