// Stand-in for Compose's API 31 helper reading the system font weight adjustment.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public final class FontWeightHelper {
    public static final FontWeightHelper instance = new FontWeightHelper();

    private FontWeightHelper() {
    }

    /** Configuration.fontWeightAdjustment, or 0 when it is undefined. */
    public int adjustment(Context context) {
        int value = context.getResources().getConfiguration().fontWeightAdjustment;
        return value == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED ? 0 : value;
    }
}
