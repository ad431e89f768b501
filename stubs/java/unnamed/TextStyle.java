// Stand-in for Compose text TextStyle, reduced to what a TextView can show: colour, size, weight,
// slant, line height, letter spacing and alignment. Unset values (ColorValue.UNSPECIFIED,
// TimeInfo.UNSPECIFIED, null, 0) leave the view's own. TextStyleSpec and sf2 are its other names:
// TextStyle <- sf2 <- TextStyleSpec, so build styles as TextStyleSpec and take TextStyle.
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class TextStyle {
    public final long color;
    public final long fontSize;
    public final WeightInfo fontWeight;
    public final SlantInfo fontStyle;
    public final long lineHeight;
    public final long letterSpacing;
    public final int textAlign;

    public TextStyle(long color, long fontSize, WeightInfo fontWeight, SlantInfo fontStyle, long lineHeight,
            long letterSpacing, int textAlign) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
    }

    /** This style with the set values of other on top. */
    public TextStyleSpec merge(TextStyle other) {
        if (other == null) {
            return new TextStyleSpec(color, fontSize, fontWeight, fontStyle, lineHeight, letterSpacing, textAlign);
        }
        return new TextStyleSpec(
                ColorValue.isSpecified(other.color) ? other.color : color,
                TimeInfo.isSpecified(other.fontSize) ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontStyle != null ? other.fontStyle : fontStyle,
                TimeInfo.isSpecified(other.lineHeight) ? other.lineHeight : lineHeight,
                TimeInfo.isSpecified(other.letterSpacing) ? other.letterSpacing : letterSpacing,
                other.textAlign != ColorInfo.UNSPECIFIED ? other.textAlign : textAlign);
    }

    /** Sets the view's colour, size, typeface, line height, letter spacing and gravity. */
    public void applyTo(TextView view) {
        if (ColorValue.isSpecified(color)) {
            view.setTextColor(ColorValue.toArgb(color));
        }
        float sizeSp = view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
        if (TimeInfo.isSp(fontSize)) {
            sizeSp = TimeInfo.valueOf(fontSize);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        } else if (TimeInfo.isEm(fontSize)) {
            sizeSp *= TimeInfo.valueOf(fontSize);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        if (fontWeight != null || fontStyle != null) {
            int weight = fontWeight != null ? fontWeight.weight : 400;
            boolean italic = fontStyle != null && fontStyle.value == SlantInfo.ITALIC;
            view.setTypeface(Typeface.create(Typeface.DEFAULT, weight, italic));
        }
        if (TimeInfo.isSpecified(lineHeight)) {
            float sp = TimeInfo.isEm(lineHeight) ? TimeInfo.valueOf(lineHeight) * sizeSp : TimeInfo.valueOf(lineHeight);
            int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, view.getResources().getDisplayMetrics()));
            if (px > 0) {
                view.setLineHeight(px);
            }
        }
        if (TimeInfo.isEm(letterSpacing)) {
            view.setLetterSpacing(TimeInfo.valueOf(letterSpacing));
        } else if (TimeInfo.isSp(letterSpacing) && sizeSp > 0f) {
            view.setLetterSpacing(TimeInfo.valueOf(letterSpacing) / sizeSp);
        }
        int horizontal;
        switch (textAlign) {
            case ColorInfo.LEFT:
                horizontal = Gravity.LEFT;
                break;
            case ColorInfo.RIGHT:
                horizontal = Gravity.RIGHT;
                break;
            case ColorInfo.CENTER:
                horizontal = Gravity.CENTER_HORIZONTAL;
                break;
            case ColorInfo.END:
                horizontal = Gravity.END;
                break;
            // Justify only aligns the lines to the start here, while Compose stretches every line
            // but the last to fill the width.
            case ColorInfo.JUSTIFY:
            case ColorInfo.START:
                horizontal = Gravity.START;
                break;
            default:
                return;
        }
        view.setGravity((view.getGravity() & Gravity.VERTICAL_GRAVITY_MASK) | horizontal);
    }

    /**
     * The string lists only the colour, size, weight, line height and alignment, while Compose's
     * TextStyle string shows every attribute.
     */
    @Override
    public String toString() {
        return "TextStyle(color=" + ColorSupport.formatColor(color) + ", fontSize=" + new TimeInfo(fontSize)
                + ", fontWeight=" + fontWeight + ", lineHeight=" + new TimeInfo(lineHeight) + ", textAlign=" + textAlign + ")";
    }
}
