/*
 * Recomposition block that calls the paged reader for kind 0 and the webtoon reader for any other
 * kind, passing along the model, pages, flags and menu callback it captured. Bit 0 of the changed
 * flags is set, as the Compose restart convention asks, so the reader body runs again instead of
 * being skipped.
 */
package unnamed;

/** Restart block of the paged reader (kind 0) and the webtoon reader (kind 1). */
public final class ReaderRestart implements Combiner {
    public final ReaderViewModel viewModel;
    public final PagesResult pages;
    public final boolean option;
    public final boolean volumeKeys;
    public final EffectBlock onToggleMenu;
    public final int changed;
    public final byte kind;

    public ReaderRestart(ReaderViewModel viewModel, PagesResult pages, boolean option, boolean volumeKeys, EffectBlock onToggleMenu, int changed,
            byte kind) {
        this.viewModel = viewModel;
        this.pages = pages;
        this.option = option;
        this.volumeKeys = volumeKeys;
        this.onToggleMenu = onToggleMenu;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object apply(Object composer, Object changedArg) {
        if (kind == 0) {
            ReaderUiUtils.pagedReader(viewModel, pages, option, volumeKeys, onToggleMenu, (UiComposer) composer, changed | 1);
        } else {
            ReaderUiUtils.webtoonReader(viewModel, pages, option, volumeKeys, onToggleMenu, (UiComposer) composer, changed | 1);
        }
        return UnitValue.INSTANCE;
    }
}
