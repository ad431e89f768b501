/*
 * Wraps a platform ColorFilter built from a packed color value and a blend mode id. It keeps both
 * inputs, so equality, hashing and text depend on them rather than on the platform filter object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

/**
 * 颜色混合滤镜
 */
public final class BlendModeFilter {

    public final ColorFilter colorFilter;
    public final long colorValue;
    public final int blendModeId;

    public BlendModeFilter(int blendMode, long colorValue) {
        ColorFilter filter;
        // API 29 and up get a blend-mode filter through PlatformApi. Older releases fall back to
        // PorterDuffColorFilter, with the id mapped to a PorterDuff mode.
        if (Build.VERSION.SDK_INT >= 29) {
            PlatformApi.prepare();
            filter = PlatformApi.blendModeColorFilter(CoroutineHelper.colorToArgb(colorValue),
                ReaderUiUtils.toBlendMode(blendMode));
        } else {
            filter = new PorterDuffColorFilter(CoroutineHelper.colorToArgb(colorValue),
                ReaderUiUtils.toPorterDuffMode(blendMode));
        }
        this.colorFilter = filter;
        this.colorValue = colorValue;
        this.blendModeId = blendMode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BlendModeFilter)) return false;
        BlendModeFilter other = (BlendModeFilter) obj;
        int token = ColorSupport.initToken;
        // Colors compare through ColorEquality rather than ==, so equality follows that helper's
        // rule for the two long values.
        return ColorEquality.equalsColor(this.colorValue, other.colorValue)
            && this.blendModeId == other.blendModeId;
    }

    @Override
    public int hashCode() {
        int token = ColorSupport.initToken;
        // Computes 31 * hash(color) + hash(mode); the platform filter takes no part.
        return (31 * Long.hashCode(colorValue)) + Integer.hashCode(blendModeId);
    }

    @Override
    public String toString() {
        return Strings.concat("BlendModeColorFilter(color=",
            ColorSupport.formatColor(colorValue),
            ", blendMode=", Converters.blendModeName(blendModeId), ")");
    }
}
