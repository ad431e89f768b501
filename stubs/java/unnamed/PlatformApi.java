// Stand-in for Compose graphics' API 29 helper that builds a platform BlendModeColorFilter.
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public final class PlatformApi {
    private PlatformApi() {
    }

    /** Nothing to set up; kept because BlendModeFilter calls it first. */
    public static void prepare() {
    }

    public static ColorFilter blendModeColorFilter(int argb, BlendMode mode) {
        return new BlendModeColorFilter(argb, mode);
    }
}
