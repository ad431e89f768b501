// Stand-in for foundation's verticalScroll and rememberScrollState, and kotlin's roundToInt.
package unnamed;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /** Modifier.verticalScroll(state): the node scrolls its content vertically. */
    public static i51 verticalScroll(Modifier modifier, Object state) {
        return Modifier.scroll(modifier, state, true);
    }

    public static i51 horizontalScroll(Modifier modifier, Object state) {
        return Modifier.scroll(modifier, state, false);
    }

    /** rememberScrollState(): a scroll position kept with the composition. */
    public static Object rememberScrollState(Composer composer) {
        // Kept only in the composition, unlike Compose's rememberScrollState, which saves the
        // position across configuration changes with rememberSaveable.
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof ScrollState)) {
            remembered = new ScrollState();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    /** kotlin's Float.roundToInt(): NaN throws, the rest rounds half up. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** foundation's ScrollState: the scroll offset in px (the node keeps the view's own scroll). */
    public static final class ScrollState {
        public int value;
        public int maxValue;
    }
}
