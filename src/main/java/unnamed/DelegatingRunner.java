/*
 * Runs an EffectHost in one of two ways chosen by mode. Mode 0 invokes it with null arguments and
 * returns Unit; any other mode returns its result.
 */
package unnamed;

public final class DelegatingRunner implements EffectBlock {

    public final byte mode;
    public final EffectHost effect;

    /**
     * Fixes mode 0; the placeholder argument is not stored.
     */
    public DelegatingRunner(EffectHost effect, Placeholder placeholder) {
        this.mode = 0;
        this.effect = effect;
    }

    @Override
    public Object run() {
        switch (mode) {
            case 0:
                effect.invokeWith(null, null);
                return UnitValue.INSTANCE;
            case 1:
                return effect.result();
            default:
                return effect.result();
        }
    }

    public DelegatingRunner(EffectHost effect, byte mode) {
        this.mode = mode;
        this.effect = effect;
    }
}
