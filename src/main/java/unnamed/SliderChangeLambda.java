/*
 * Mirrors a slider's moving value into its float state.
 */
package unnamed;

/** A settings slider moved (kind 1 preload count, kind 2 cache limit): the slider's own state follows. */
public final class SliderChangeLambda implements ComposeFunction {
    public final ParcelableFloatState state;
    public final byte kind;

    public SliderChangeLambda(ParcelableFloatState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        float v = ((Number) value).floatValue();
        // Kind 1 rounds to a whole count, so 6.4 shows as 6; other kinds keep the raw value.
        state.setFloatValue(kind == 1 ? Math.round(v) : v);
        return UnitValue.INSTANCE;
    }
}
