// Stand-in for Compose text ParagraphStyle: the paragraph-level part of a text style (TransformLambda's
// saver restores it; the first commit's ParagraphInfo is a different class).
package unnamed;

/**
 * Compares by reference, unlike Compose's ParagraphStyle, which compares its fields.
 */
public final class ParagraphStyle {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final IndentStyle textIndent;
    public final PlatformStyleInfo platformStyle;
    public final LineStyleInfo lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final MotionInfo textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, IndentStyle textIndent,
            PlatformStyleInfo platformStyle, LineStyleInfo lineHeightStyle, int lineBreak, int hyphens, MotionInfo textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
