/*
 * Handles a header click by writing one Boolean state and returning Unit; invoke only delegates to
 * run.
 */
package unnamed;

/** Clicks of the details header: kind 3 opens the switch-source dialog, kind 4 folds or unfolds the description. */
public final class DetailHeaderClick implements ag0, EffectBlock {
    public final MutableState state;
    public final byte kind;

    public DetailHeaderClick(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (kind == 3) {
            state.setValue(Boolean.TRUE);
        } else {
            // Every kind other than 3 toggles, so the state must already hold a non-null Boolean.
            state.setValue(!(Boolean) state.getValue());
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke() {
        return run();
    }
}
