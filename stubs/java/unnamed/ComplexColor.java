// Stand-in for androidx.core ComplexColorCompat: a colour from a resource, either a plain colour or
// a colour state list (gradients are not drawn by this stand-in).
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;

public final class ComplexColor {
    public final Shader shader;
    public final ColorStateList colorStateList;
    public int color;

    public ComplexColor(Shader shader, int color) {
        this(shader, null, color);
    }

    public ComplexColor(Shader shader, ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    /** Inflates a colour resource; a colour state list starts at its default colour. */
    public static ComplexColor inflate(Resources resources, int id, Resources.Theme theme) {
        // Gradient resources get no shader here, unlike ComplexColorCompat.inflate, which builds
        // one from a gradient tag.
        ColorStateList list = resources.getColorStateList(id, theme);
        return new ComplexColor(null, list, list.getDefaultColor());
    }

    public boolean isGradient() {
        return shader != null;
    }

    public boolean isStateful() {
        return shader == null && colorStateList != null && colorStateList.isStateful();
    }

    public boolean willDraw() {
        return isGradient() || color != 0;
    }
}
