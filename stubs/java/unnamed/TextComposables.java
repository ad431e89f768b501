// Stand-in for Material3's Text(text, modifier, color, fontSize, ..., overflow, softWrap, maxLines,
// minLines, style) as the files call it (17 arguments; the defaults mask counts 18 parameters, some of
// which the call dropped). The node is a TextView: the style (the given one, else LocalTextStyle), then
// the given colour (else the style's, else LocalContentColor) and font size. Texts, TextComposable and
// ze2 are its other names.
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public class TextComposables {
    private static final int KEY = 0x7e7e0001;
    // Bits of the defaults mask, by the parameter each call position stands for.
    private static final int MODIFIER = 1 << 1;
    private static final int COLOR = 1 << 2;
    private static final int FONT_SIZE = 1 << 4;
    private static final int LETTER_SPACING = 1 << 8;
    private static final int LINE_HEIGHT = 1 << 11;
    private static final int OVERFLOW = 1 << 12;
    private static final int MAX_LINES = 1 << 14;
    private static final int MIN_LINES = 1 << 15;
    private static final int STYLE = 1 << 17;

    /** Makes the TextView node (in the context of the running composition). */
    static final Function0<Object> FACTORY = () -> {
        TextView view = new TextView(LayoutTreeNode.currentContext());
        view.setIncludeFontPadding(false);
        return view;
    };

    TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(KEY);
        Modifier m = (defaults & MODIFIER) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        TextStyle s = (defaults & STYLE) != 0 || style == null ? ThemeAccess.textStyle(composer) : style;
        long c;
        if ((defaults & COLOR) == 0 && ColorValue.isSpecified(color)) {
            c = color;
        } else if (ColorValue.isSpecified(s.color)) {
            c = s.color;
        } else {
            c = ThemeAccess.contentColor(composer);
        }
        TextView view = (TextView) LayoutTreeNode.open(composer, FACTORY, null, m);
        // fontStyle, textDecoration and softWrap are not applied here, unlike Material3 Text; a
        // maxLines or minLines of 0 or less falls back to the default here, where Compose throws.
        show(view, text, s, c,
                (defaults & FONT_SIZE) == 0 ? fontSize : TimeInfo.UNSPECIFIED,
                (defaults & LETTER_SPACING) == 0 ? letterSpacing : TimeInfo.UNSPECIFIED,
                (defaults & LINE_HEIGHT) == 0 ? lineHeight : TimeInfo.UNSPECIFIED,
                (defaults & OVERFLOW) == 0 ? overflow : 1,
                (defaults & MAX_LINES) == 0 && maxLines > 0 ? maxLines : Integer.MAX_VALUE,
                (defaults & MIN_LINES) == 0 && minLines > 0 ? minLines : 1);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** Sets the text and its look on a TextView (overflow 2 = ellipsis). */
    static void show(TextView view, CharSequence text, TextStyle style, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, int maxLines, int minLines) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
        // The base keeps a size and line height when the style gives none.
        TypeScale.DEFAULT.bodyMedium.merge(style).merge(new TextStyle(color, fontSize, null, null, lineHeight, letterSpacing, ColorInfo.UNSPECIFIED))
                .applyTo(view);
        if (view.getMaxLines() != maxLines) {
            view.setMaxLines(maxLines);
        }
        if (view.getMinLines() != minLines) {
            view.setMinLines(minLines);
        }
        // Only overflow 2, Compose's Ellipsis, is mapped; Visible gets no handling of its own
        // here.
        TextUtils.TruncateAt ellipsize = overflow == 2 ? TextUtils.TruncateAt.END : null;
        if (view.getEllipsize() != ellipsize) {
            view.setEllipsize(ellipsize);
        }
    }
}
