/*
 * Effect block that calls reload on the held reader view model each time it runs, then returns the
 * Unit value.
 */
package unnamed;

/** The reader's reload button (kind 0): loads the chapter again. */
public final class ReloadLambda implements EffectBlock {
    public final ReaderViewModel viewModel;
    public final byte kind;

    public ReloadLambda(ReaderViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object run() {
        viewModel.reload();
        return UnitValue.INSTANCE;
    }
}
