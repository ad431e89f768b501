// Stand-in for androidx.activity's edge-to-edge style from API 29: the system adds no contrast
// scrim of its own to the bars.
package unnamed;

import android.view.View;
import android.view.Window;

public class WindowStyleApi29 extends WindowStyleApi28 {
    public WindowStyleApi29() {
    }

    @Override
    public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                           boolean statusBarDark, boolean navigationBarDark) {
        super.applyStyle(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
