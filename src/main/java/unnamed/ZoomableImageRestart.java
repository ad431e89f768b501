/*
 * Captures the arguments of one zoomableImage call so the composer can rerun it during
 * recomposition with exactly the same inputs.
 */
package unnamed;

/** Restart block of ReaderUiUtils.zoomableImage. */
public final class ZoomableImageRestart implements Combiner {
    public final PageInfo source;
    public final Float aspectRatio;
    public final ComposeFunction onState;
    public final UiModifier modifier;
    public final boolean fillWidth;
    public final int changed;
    public final int defaults;

    public ZoomableImageRestart(PageInfo source, Float aspectRatio, ComposeFunction onState, UiModifier modifier, boolean fillWidth, int changed,
            int defaults) {
        this.source = source;
        this.aspectRatio = aspectRatio;
        this.onState = onState;
        this.modifier = modifier;
        this.fillWidth = fillWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object apply(Object composer, Object changedArg) {
        // ORing 1 into the captured changed flags sets their lowest bit on each rerun. The
        // changedArg passed in is ignored in favour of those captured flags.
        ReaderUiUtils.zoomableImage(source, aspectRatio, onState, modifier, fillWidth, (UiComposer) composer, changed | 1, defaults);
        return UnitValue.INSTANCE;
    }
}
