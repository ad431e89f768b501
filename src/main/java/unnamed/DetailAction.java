/*
 * Click handler for the details screen that writes straight into DetailViewModel's mutable states,
 * or reloads it, according to its kind byte. It always returns Unit.
 */
package unnamed;

/**
 * Buttons of the details screen: kind 2 turns the chapter selection (for downloading) on or off,
 * kind 3 reverses the chapter order, kind 4 loads again after a failure.
 */
public final class DetailAction implements ag0, EffectBlock {
    public final DetailViewModel viewModel;
    public final byte kind;

    public DetailAction(DetailViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 2: {
                boolean on = !(Boolean) viewModel.selecting.getValue();
                viewModel.selecting.setValue(on);
                // The picked chapters are cleared on every toggle, so entering or leaving
                // selection always starts from an empty set.
                viewModel.selected.setValue(EmptySet.INSTANCE);
                break;
            }
            case 3:
                viewModel.reversed.setValue(!(Boolean) viewModel.reversed.getValue());
                break;
            // Every kind other than 2 or 3, not only 4, reloads.
            default:
                viewModel.load();
                break;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke() {
        return run();
    }
}
