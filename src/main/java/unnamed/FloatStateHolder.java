/*
 * Reports alpha and scale from the current value of spec, which starts as FileStore.DEFAULT_SPEC.
 * setAnimation stores a fresh AnimationImpl wrapping the given block and returns it.
 */
package unnamed;

public final class FloatStateHolder implements FloatSource {
    public SourceSpec spec = FileStore.DEFAULT_SPEC;
    public AnimationImpl animation;

    public AnimationImpl setAnimation(Task block) {
        AnimationImpl state = new AnimationImpl((byte) 15, false);
        state.block = block;
        animation = state;
        return state;
    }

    @Override
    public float getAlpha() {
        return spec.current().getAlpha();
    }

    @Override
    public float getScale() {
        return spec.current().getScale();
    }
}
