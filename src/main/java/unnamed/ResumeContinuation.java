/*
 * Saves the resumed result, sets label's sign bit and calls ResultUtils.animateValue again with
 * itself, which then continues from the state kept in these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationBase {
    public ResultHolder state;
    public int label;
    public Object result;

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ResultUtils.animateValue(null, 0.0f, null, this);
    }

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }
}
