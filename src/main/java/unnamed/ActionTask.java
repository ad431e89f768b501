/*
 * Runs one of three fixed actions on a stored target when invoked, chosen by the kind byte given
 * at construction; the target is cast to whatever type that action expects.
 */
package unnamed;

public final class ActionTask implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public final Object target;

    public ActionTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Clears the node's pending value before invalidating semantics, drawing and
                // measurement, then reports TRUE.
                ReleasableNode node = (ReleasableNode) target;
                node.pending = null;
                NodeInvalidation.invalidateSemantics(node);
                DrawNodes.invalidateDraw(node);
                ThrowableUtils.invalidateMeasurement(node);
                return Boolean.TRUE;
            }
            case 1: {
                ToggleSwitchNode toggle = (ToggleSwitchNode) target;
                // Stores the inverse of checked, so a checked toggle is set to false.
                toggle.state.set(!toggle.checked);
                return unit;
            }
            default:
                ((StateOwner) target).signal.setValue(unit);
                return unit;
        }
    }
}
