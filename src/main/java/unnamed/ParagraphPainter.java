/*
 * Combiner whose apply takes a Composer and forwards all the captured values, together with that
 * composer and a set of change flags, to TextRenderer.draw, then returns Unit. The constructor
 * stores each value once, so every call draws with the same inputs. The int isInverted is held as
 * a boolean and turned back into 1 or 0 for the draw call.
 */
package unnamed;

public final class ParagraphPainter implements Combiner {
    public final TextSource source;
    public final Modifier style;
    public final ContentPadding context;
    public final PolicyKind font;
    public final boolean isInverted;
    public final Colors colors;
    public final Shadow shadow;
    public final boolean isEnabled;
    public final boolean isSelectable;
    public final Handles handles;
    public final PolicyKind fallbackFont;
    public final EdgeEffects annotations;
    public final ComposableLambda decoration;

    public ParagraphPainter(final TextSource source, final Modifier style, final ContentPadding context, final PolicyKind font, final int isInverted, final Colors colors, final Shadow shadow, final boolean isEnabled, final boolean isSelectable, final Handles handles, final PolicyKind fallbackFont, final EdgeEffects annotations, final ComposableLambda decoration, final int changed) {
        this.source = source;
        this.style = style;
        this.context = context;
        this.font = font;
        // Any nonzero value counts as inverted.
        this.isInverted = isInverted != 0;
        this.colors = colors;
        this.shadow = shadow;
        this.isEnabled = isEnabled;
        this.isSelectable = isSelectable;
        this.handles = handles;
        this.fallbackFont = fallbackFont;
        this.annotations = annotations;
        this.decoration = decoration;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // The flags passed to draw are derived from the same constant on every call.
        final int changedFlags = CoroutineSuspend.changedBits(24625);
        TextRenderer.draw(this.source, this.style, this.context, this.font, this.isInverted ? 1 : 0, this.colors, this.shadow, this.isEnabled, this.isSelectable, this.handles, this.fallbackFont, this.annotations, this.decoration, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
