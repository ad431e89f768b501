/*
 * Turns a click on a switch row into a call of onChange with the negated checked value.
 */
package unnamed;

/** A click on a settings switch row (kind 0): the switch's change to the opposite value. */
public final class SwitchClickLambda implements EffectBlock {
    public final Object onChange;
    public final boolean checked;
    public final byte kind;

    public SwitchClickLambda(Object onChange, boolean checked, byte kind) {
        this.onChange = onChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object run() {
        ((kotlin.jvm.functions.Function1) onChange).invoke(!checked);
        return UnitValue.INSTANCE;
    }
}
