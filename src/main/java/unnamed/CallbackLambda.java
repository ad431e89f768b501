/*
 * Serves two callbacks: kind 1 handles the switch-source pick, and any other kind sets up the
 * reader's window effect. The four Object fields carry that kind's inputs in order and are cast in
 * transform. windowOf and showBars are helpers shared by the effect and its disposal.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.ArrayList;

/**
 * Kind 1: the switch-source dialog's choice (a BookInfo) closes the dialog and shows that comic's
 * details in place of these, the comics left behind becoming its alternates. Kind 6: the reader's
 * DisposableEffect on the menu flag and keep-screen-on: the system bars hide while the menu is
 * hidden, the screen stays on when the setting asks; both are undone when it leaves.
 */
public final class CallbackLambda implements ComposeFunction {
    /**
     * For kind 1 this is the comic; for other kinds it is the Context.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public CallbackLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object transform(Object arg) {
        if (kind == 1) {
            BookInfo comic = (BookInfo) first;
            DetailViewModel viewModel = (DetailViewModel) second;
            ScreenNavigator navigator = (ScreenNavigator) third;
            ((MutableState) fourth).setValue(Boolean.FALSE);
            BookInfo chosen = (BookInfo) arg;
            // Built in order from the current source key, then the known alternates, then the
            // comic's key, without repeats. For example, source A, alternates [B, A], comic A and
            // chosen B give [A, B], which becomes [A] once B is removed.
            ArrayList alternates = new ArrayList<>();
            alternates.add(viewModel.source.key());
            for (Object key : viewModel.alternates()) {
                if (!alternates.contains(key)) {
                    alternates.add(key);
                }
            }
            if (!alternates.contains(comic.key())) {
                alternates.add(comic.key());
            }
            alternates.remove(chosen.key());
            // replace rather than push, so going back does not return to the abandoned details.
            navigator.replace(new DetailScreenKey(chosen, alternates));
            return UnitValue.INSTANCE;
        }
        Context context = (Context) first;
        View view = (View) second;
        // Both values are read when the effect starts; a change only applies once the effect runs
        // again.
        boolean menuShown = (Boolean) ((StateValue) third).getValue();
        ReaderSettings settings = (ReaderSettings) ((StateValue) fourth).getValue();
        Window window = windowOf(context);
        showBars(window, view, menuShown);
        view.setKeepScreenOn(settings.keepScreenOn);
        // The disposal always shows the bars and drops keep-screen-on, whatever the settings were.
        return (Disposable) () -> {
            showBars(window, view, true);
            view.setKeepScreenOn(false);
        };
    }

    /**
     * Unwraps context wrappers until an Activity is found; returns null for a context that wraps
     * none, and showBars then falls back to the view flags.
     */
    static Window windowOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @SuppressWarnings("deprecation")
    static void showBars(Window window, View view, boolean show) {
        // The insets controller is used from API 30; if the window or its controller is missing,
        // the code falls through to the older flags.
        if (Build.VERSION.SDK_INT >= 30 && window != null) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                if (show) {
                    controller.show(WindowInsets.Type.systemBars());
                } else {
                    // Hidden bars reappear briefly on a swipe and then hide again, without
                    // changing this setting.
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    controller.hide(WindowInsets.Type.systemBars());
                }
                return;
            }
        }
        // Showing clears all flags; hiding combines immersive-sticky, fullscreen and
        // hide-navigation.
        view.setSystemUiVisibility(show ? 0 : View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
