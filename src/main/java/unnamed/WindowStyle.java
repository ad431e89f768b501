/*
 * Base for styling a window's status and navigation bars; subclasses implement applyStyle, and
 * apply does nothing unless overridden.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class WindowStyle {

    public abstract void applyStyle(
        BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarVisible, boolean navigationBarVisible
    );

    public void apply(Window window) {
    }
}
