// Stand-in for the step of androidx.activity enableEdgeToEdge that applies the bar styles: each
// run asks each style whether the current configuration is dark and applies both to the window.
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class StyleInstaller implements Runnable {
    public final WindowStyle style;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;

    public StyleInstaller(WindowStyle style, BarStyle statusBarStyle, BarStyle navigationBarStyle, Activity activity, View view) {
        this.style = style;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        Resources resources = view.getResources();
        style.applyStyle(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.isDark(resources), navigationBarStyle.isDark(resources));
    }
}
