// Stand-in for androidx.activity's edge-to-edge style from API 28: also lays content out into the
// short-edge display cutouts.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class WindowStyleApi28 extends WindowStyleApi26 {
    public WindowStyleApi28() {
    }

    @Override
    public void apply(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = cutoutMode();
        window.setAttributes(params);
    }

    int cutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
