// Stand-in for androidx.activity's edge-to-edge style below API 26: content is laid out behind
// the bars, the status bar takes its scrim colour (dark icons on a light theme), the navigation
// bar its dark scrim (its icons cannot turn dark before API 26).
package unnamed;

import android.view.View;
import android.view.Window;

public class WindowStyleApi24 extends WindowStyle {
    public WindowStyleApi24() {
    }

    @Override
    public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                           boolean statusBarDark, boolean navigationBarDark) {
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarDark));
        window.setNavigationBarColor(navigationBarColor(navigationBarStyle, navigationBarDark));
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (!statusBarDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (lightNavigationIcons() && !navigationBarDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        // Replaces the view's whole flag set, clearing flags set elsewhere, while androidx adds
        // these bits to the existing ones.
        view.setSystemUiVisibility(flags);
    }

    int navigationBarColor(BarStyle style, boolean dark) {
        return style.darkScrim;
    }

    boolean lightNavigationIcons() {
        return false;
    }
}
