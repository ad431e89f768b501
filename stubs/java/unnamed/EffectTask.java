// Stand-in for Compose's DerivedSnapshotState (derivedStateOf): its value is the calculation's
// result (a kotlin Function0), worked out again on every read, since every pass runs anyway.
package unnamed;

import kotlin.jvm.functions.Function0;

public class EffectTask implements StateHolder, d72 {
    public final Object calculation;
    /**
     * Kept but never read here; Compose's derivedStateOf uses the policy to decide whether a
     * recomputed value counts as a change.
     */
    public final MutationPolicy policy;

    public EffectTask(Object calculation, MutationPolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return ((Function0) calculation).invoke();
    }
}
