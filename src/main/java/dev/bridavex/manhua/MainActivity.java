/*
 * Sets up the app's main screen. Before calling super.onCreate, it picks a WindowStyle by SDK
 * level and caches it in a static. It installs that style once on the decor view through a hidden
 * marker child, then applies it to the window. After the super call it creates the UpdateManager,
 * launches a background coroutine in the activity's lifecycle scope and hosts the Compose content,
 * reusing a ComposeView already under android.R.id.content when there is one. Volume key presses
 * go through the static KeyHandler in CharUtils. Each resume retries a pending update install once
 * the install-packages permission is available.
 */
package dev.bridavex.manhua;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.BackgroundTaskCoroutine;
import unnamed.CharUtils;
import unnamed.ColorUtils;
import unnamed.ComponentActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeView;
import unnamed.ContentLambda;
import unnamed.CoroutineHelper;
import unnamed.EasingFunction;
import unnamed.FlowBuilder;
import unnamed.KeyHandler;
import unnamed.LayoutDefaults;
import unnamed.LifecycleScopes;
import unnamed.LifecycleUtils;
import unnamed.ResultUtils;
import unnamed.StyleInstaller;
import unnamed.StyleMarkerView;
import unnamed.ThemeColors;
import unnamed.UpdateAvailable;
import unnamed.UpdateDownloaded;
import unnamed.UpdateInfo;
import unnamed.UpdateManager;
import unnamed.UpdateState;
import unnamed.WindowStyle;
import unnamed.WindowStyleApi24;
import unnamed.WindowStyleApi26;
import unnamed.WindowStyleApi28;
import unnamed.WindowStyleApi29;
import unnamed.WindowStyleApi30;
import unnamed.WindowStyleApi35;

public final class MainActivity extends ComponentActivity {
    public static final int zero = 0;
    /**
     * Assigned in onCreate; onResume raises an uninitialized-property error for "updates" if it is
     * still null when the activity resumes.
     */
    public UpdateManager updateManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EasingFunction statusEasing = new EasingFunction((byte) 1);
        // Status bar colors are both zero, while the navigation bar gets the two constants on the
        // next lines; both use an EasingFunction built from the same byte.
        ThemeColors statusBarColors = new ThemeColors(zero, zero, statusEasing);
        EasingFunction navigationEasing = new EasingFunction((byte) 1);
        ThemeColors navigationBarColors = new ThemeColors(-419430401, -2145707237, navigationEasing);
        View decorView = this.getWindow().getDecorView();
        decorView.getClass();
        // The style is looked up once per process and stored in CoroutineHelper.windowStyleCache,
        // so later activity instances skip the SDK checks. Thresholds are tested from highest to
        // lowest, so SDK 33 fails the 35 test and lands on WindowStyleApi30, and SDK 27 lands on
        // WindowStyleApi26.
        WindowStyle style = CoroutineHelper.windowStyleCache;
        if (style == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                style = new WindowStyleApi35();
            } else if (sdk >= 30) {
                style = new WindowStyleApi30();
            } else if (sdk >= 29) {
                style = new WindowStyleApi29();
            } else if (sdk >= 28) {
                style = new WindowStyleApi28();
            } else if (sdk >= 26) {
                style = new WindowStyleApi26();
            } else {
                style = new WindowStyleApi24();
            }
            CoroutineHelper.windowStyleCache = style;
        }

        // The installer holds the chosen style, both color sets, this activity and the decor view;
        // it is run only after the marker check below, whether or not a marker was added.
        StyleInstaller installer = new StyleInstaller(style, statusBarColors, navigationBarColors, this, decorView);
        int index = 0;
        // The cast requires the decor view to be a ViewGroup; it would throw ClassCastException
        // otherwise.
        ViewGroup group = (ViewGroup) decorView;

        // Add the style marker view only if the decor view does not have one yet.
        while (true) {
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View marker = new StyleMarkerView(installer, context);
                marker.setTag(style);
                // The marker takes no layout space and never draws; it only
                // carries the style as its tag.
                marker.setVisibility(View.GONE);
                marker.setWillNotDraw(true);
                group.addView(marker);
                break;
            }

            // A null child within the reported child count is treated as an index error rather
            // than skipped.
            View child = group.getChildAt(index++);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }

            // Any child tagged with a WindowStyle counts as an existing marker, so a second
            // activity creation on the same decor view does not stack markers.
            if (child.getTag() instanceof WindowStyle) {
                break;
            }
        }

        installer.run();
        Window window = this.getWindow();
        window.getClass();
        // The style is applied to the window before super.onCreate, after the installer has run.
        style.apply(window);
        super.onCreate(savedInstanceState);
        // The manager is tied to this activity's lifecycle scope; the field must be set before
        // onResume reads it.
        this.updateManager = new UpdateManager(this, LifecycleScopes.get(this));
        CoroutineHelper.launch(LifecycleScopes.get(this), null, new BackgroundTaskCoroutine(this, null, (byte) 6), 3);
        ContentLambda content = new ContentLambda(this, (byte) 0);
        ComposableLambda composable = new ComposableLambda(-140928667, true, content);
        View contentView = this.getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup contentGroup = (ViewGroup) contentView;
        View firstChild = contentGroup.getChildAt(0);
        ComposeView existing;
        // Reusing the ComposeView replaces its content in place instead of adding a second content
        // view.
        if (firstChild instanceof ComposeView) {
            existing = (ComposeView) firstChild;
        } else {
            existing = null;
        }

        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(composable);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            View rootView = this.getWindow().getDecorView();
            // A new ComposeView needs view-tree owners on the decor view for lifecycle, ViewModel
            // store and saved state; each tag is set to this activity only when no owner is
            // already found, so existing owners are never overwritten.
            if (LifecycleUtils.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_lifecycle_owner, this);
            }

            if (ResultUtils.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }

            if (FlowBuilder.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            // The ComposeView becomes the content view with the shared default layout params.
            this.setContentView(composeView, LayoutDefaults.defaultParams);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The volume up and down keys are consumed only when a handler
        // exists and returns true; otherwise the default volume behavior runs.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            KeyHandler handler = CharUtils.keyHandler;
            // The handler receives the key code and its Boolean result decides whether the press
            // is consumed, for example a true result for KEYCODE_VOLUME_DOWN stops the system
            // volume change.
            if (handler != null && (Boolean) handler.invoke(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key-up for the two volume keys is consumed whenever a handler is set, without calling
        // it; other keys, or any key when no handler is set, go to the default handling.
        return keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN || CharUtils.keyHandler == null ? super.onKeyUp(keyCode, event) : true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        UpdateManager manager = this.updateManager;
        UpdateInfo info = null;
        if (manager == null) {
            ColorUtils.throwUninitializedProperty("updates");
            throw null;
        }

        // The flag marks an install that is waiting for permission; only the Available and
        // Downloaded states carry an UpdateInfo, and any other state leaves info null so nothing
        // is installed.
        if (manager.needsInstallPermission) {
            UpdateState state = (UpdateState) manager.state.getValue();
            if (state instanceof UpdateAvailable) {
                info = ((UpdateAvailable) state).info;
            } else if (state instanceof UpdateDownloaded) {
                info = ((UpdateDownloaded) state).info;
            }

            // Below API 26 there is no per-app install permission to check, so the install
            // proceeds directly. The flag is cleared before installUpdate so a later resume does
            // not start the install again.
            if (info != null && (Build.VERSION.SDK_INT < 26 || manager.context.getPackageManager().canRequestPackageInstalls())) {
                manager.needsInstallPermission = false;
                manager.installUpdate(info);
            }
        }
    }
}
