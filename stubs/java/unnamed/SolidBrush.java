// Stand-in for Compose graphics SolidColor: a brush of one packed colour.
package unnamed;

import android.graphics.Paint;

public class SolidBrush extends BorderSpec {
    public final long value;

    public SolidBrush(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(Paint paint, float alpha) {
        paint.setShader(null);
        int argb = ColorValue.toArgb(value);
        int a = Math.round(((argb >>> 24) & 0xFF) * Math.max(0f, Math.min(1f, alpha)));
        paint.setColor((argb & 0x00FFFFFF) | (a << 24));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SolidBrush && ((SolidBrush) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + ColorSupport.formatColor(value) + ")";
    }
}
