/*
 * Adds one to the shared retry count on each run; the count only rises, so every press produces a
 * new value.
 */
package unnamed;

/** The retry button of a page that failed to load (kind 0): counting up the retries loads it again. */
public final class RetryLambda implements EffectBlock {
    public final IntStateHolder retryCount;
    public final byte kind;

    public RetryLambda(IntStateHolder retryCount, byte kind) {
        this.retryCount = retryCount;
        this.kind = kind;
    }

    @Override
    public Object run() {
        retryCount.setIntValue(retryCount.getIntValue() + 1);
        return UnitValue.INSTANCE;
    }
}
