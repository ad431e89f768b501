/*
 * Draws one chapter row: a full-width clickable title, coloured primary when its position equals
 * the view model's current chapter index. A click first sets itemState to false, then jumps the
 * view model to the clicked position.
 */
package unnamed;

import java.util.List;

/**
 * Items of the reader's chapter dialog (kind 0; LazyItemScope, index, composer, changed): the
 * chapter's title, the one read in the primary colour; a click opens it and closes the dialog.
 */
public final class op1 implements ItemRenderer {
    public final List list;
    public final ReaderViewModel viewModel;
    public final MutableState itemState;
    public final byte kind;

    public op1(List list, ReaderViewModel viewModel, Object itemState, byte kind) {
        this.list = list;
        this.viewModel = viewModel;
        // The cast runs at construction, so a wrong state type fails here rather than on the first
        // click.
        this.itemState = (MutableState) itemState;
        this.kind = kind;
    }

    @Override
    public Object renderItem(Object scope, Comparable index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int position = ((Number) index).intValue();
        Label chapter = (Label) list.get(position);
        // The current chapter is judged by list position, so the list must be in the same order as
        // the view model's chapter indices. Example: position 3 is highlighted while chapter holds
        // 3.
        boolean current = position == viewModel.chapter.getIntValue();
        EffectBlock onClick = () -> {
            itemState.setValue(Boolean.FALSE);
            // The jump uses the position rather than the Label's id, for the same reason.
            ReaderViewModel.jumpToChapter(viewModel, position, 0, 2);
            return UnitValue.INSTANCE;
        };
        ShapeDefaults.text(composer, chapter.title, Paddings.paddingHV(ClickModifiers.clickable(SizeModifiers.fillMaxWidth, onClick), 8.0F, 10.0F),
                current ? ThemeAccess.colors(composer).primary : 0L, ThemeAccess.typography(composer).bodyMedium, 1);
        return UnitValue.INSTANCE;
    }
}
