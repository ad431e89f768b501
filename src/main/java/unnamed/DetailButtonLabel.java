/*
 * Composable label for three detail-screen buttons. The kind byte picks which button, and kinds 2
 * and 3 read selecting or reversed from the view model, so their text follows those states.
 */
package unnamed;

/**
 * Labels of the details screen's buttons (RowScope, composer, changed): kind 1 the source
 * switch, kind 2 the chapter selection ("取消" while selecting), kind 3 the chapter order.
 */
public final class DetailButtonLabel implements TriFunction {
    public final DetailViewModel viewModel;
    public final byte kind;

    public DetailButtonLabel(DetailViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String label;
        switch (kind) {
            case 1:
                label = "\u6362\u6e90";
                break;
            case 2:
                label = (Boolean) viewModel.selecting.getValue() ? "\u53d6\u6d88" : "\u4e0b\u8f7d";
                break;
            // Any kind other than 1 or 2 lands here and shows one of two texts depending on
            // reversed.
            default:
                label = (Boolean) viewModel.reversed.getValue() ? "\u6b63\u5e8f" : "\u5012\u5e8f";
                break;
        }
        ShapeDefaults.text((Composer) composer, label, null, 0L, null, 1);
        return UnitValue.INSTANCE;
    }
}
