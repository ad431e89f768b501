/*
 * Robolectric tests in native graphics mode that open the settings tab and check that its
 * switches, sliders, source manager and update check change both the live state (SettingsPrefs,
 * SourceRegistry, the activity's updateManager) and the saved preferences. openSettings starts a
 * FeedServer on its first call, makes HTTPS trust it, runs Launcher.prepare, turns
 * Hysteria2Service off and taps the settings tab. After each test, resetFeeds clears whatever that
 * test set on the shared server. Views are reached through ScreensTest's helpers plus row,
 * networkRow, textView and slider. These lean on the layout: a label's grandparent is its row, and
 * a slider follows its label in the same parent.
 */
package dev.bridavex.manhua;

import static dev.bridavex.manhua.ScreensTest.click;
import static dev.bridavex.manhua.ScreensTest.find;
import static dev.bridavex.manhua.ScreensTest.first;
import static dev.bridavex.manhua.ScreensTest.tree;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import feeds.FeedServer;
import sites.SiteServer;
import unnamed.ColorPalette;
import unnamed.ColorValue;
import unnamed.Hysteria2Service;
import unnamed.PageLoaders;
import unnamed.ReaderSettings;
import unnamed.ReadingMode;
import unnamed.SettingsPrefs;
import unnamed.SocksClient;
import unnamed.SourceRegistry;
import unnamed.UpdateFailed;
import unnamed.UpdateLatest;

/** Settings, source manager and app update through the app's own screens, against the stand-in feeds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /**
     * Null only until the first openSettings call, so later tests reuse the server that holds port
     * 443; a second server could not bind the same port.
     */
    static FeedServer feeds;

    /** Starts the app with the built-in proxy off and the feeds up; opens the settings tab. */
    static ActivityController<MainActivity> openSettings() throws Exception {
        if (feeds == null) {
            feeds = FeedServer.start();
            feeds.trust();
        }
        Launcher.prepare();
        // With the built-in proxy off, the network line in the source manager reads that
        // everything goes direct.
        Hysteria2Service.setEnabled(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Launcher.settle(3000);
        click(find(root(controller), "设置"));
        Launcher.settle(1000);
        return controller;
    }

    static View root(ActivityController<MainActivity> controller) {
        return controller.get().getWindow().getDecorView();
    }

    static void openSourceManager(View root) throws Exception {
        click(find(root, "片源管理（开关、排序、直连、测速）"));
        Launcher.settle(500);
        assertNotNull(tree(root), find(root, "片源管理"));
    }

    /** The source manager's row for a source: name and host, ↑, ↓ and the switch. */
    static ViewGroup row(View root, String name) {
        // From the name's TextView, one level up is the column it shares with the host, and one
        // more is the row.
        return (ViewGroup) find(root, name).getParent().getParent();
    }

    /** The network line under a source's row: the route text and its button. */
    static ViewGroup networkRow(View root, String name) {
        ViewGroup row = row(root, name);
        ViewGroup list = (ViewGroup) row.getParent();
        // The network line is the row's next sibling in the list. For the last row, getChildAt
        // returns null and so does this.
        return (ViewGroup) list.getChildAt(list.indexOfChild(row) + 1);
    }

    static String text(View root, String pattern) {
        return textView(root, pattern).getText().toString();
    }

    /** The first text view whose whole text matches pattern. */
    static TextView textView(View view, String pattern) {
        // matches needs the whole text to match, so callers end patterns with .* to match by
        // prefix, e.g. 预加载后面.*.
        if (view instanceof TextView && ((TextView) view).getText().toString().matches(pattern)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), pattern);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static SeekBar slider(View root, String label) {
        TextView text = textView(root, label);
        ViewGroup column = (ViewGroup) text.getParent();
        // The slider is the child right after its label in the same parent.
        return (SeekBar) column.getChildAt(column.indexOfChild(text) + 1);
    }

    @After
    public void resetFeeds() {
        // Puts the shared server back to answering 404 for everything and not being down, whatever
        // the last test set.
        if (feeds != null) {
            feeds.sources = null;
            feeds.version = null;
            feeds.down = false;
        }
    }

    @Test
    public void readerSwitchesAndPreloadPersist() throws Exception {
        View root = root(openSettings());
        // Reads the same settings file the app writes, to check that each change is saved as well
        // as applied.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
        ReaderSettings before = (ReaderSettings) SettingsPrefs.modeState.getValue();
        // Each switch is clicked once, so each setting flips from whatever it was. The checks
        // therefore compare with before, not with fixed values.
        for (String title : new String[] {"默认条漫模式", "翻页从右往左", "条漫图片间留缝", "音量键翻页", "阅读时屏幕常亮"}) {
            click(find(root, title));
        }
        Launcher.settle(300);
        ReaderSettings after = (ReaderSettings) SettingsPrefs.modeState.getValue();
        // Webtoon flips to Paged; any other mode flips to Webtoon.
        ReadingMode flipped = before.defaultMode == ReadingMode.Webtoon ? ReadingMode.Paged : ReadingMode.Webtoon;
        assertEquals(flipped, after.defaultMode);
        assertEquals(flipped.name(), prefs.getString("mode", null));
        assertEquals(!before.rightToLeft, after.rightToLeft);
        // The default is the old value, so a key that was never written fails the check.
        assertEquals(after.rightToLeft, prefs.getBoolean("rtl", before.rightToLeft));
        assertEquals(!before.webtoonGap, after.webtoonGap);
        assertEquals(after.webtoonGap, prefs.getBoolean("gap", before.webtoonGap));
        assertEquals(!before.volumeKeys, after.volumeKeys);
        assertEquals(after.volumeKeys, prefs.getBoolean("volume_keys", before.volumeKeys));
        assertEquals(!before.keepScreenOn, after.keepScreenOn);
        assertEquals(after.keepScreenOn, prefs.getBoolean("keep_on", before.keepScreenOn));
        // The row's switch shows the new value too.
        assertEquals(after.rightToLeft, first(row(root, "翻页从右往左"), Switch.class).isChecked());

        // 12 steps over 2..15: progress 8 is 10 images.
        slider(root, "预加载后面.*").setProgress(8);
        Launcher.settle(300);
        assertEquals("预加载后面 10 张", text(root, "预加载后面.*"));
        assertEquals(10, prefs.getInt("preload", 0));
        assertEquals(10, ((ReaderSettings) SettingsPrefs.modeState.getValue()).preloadCount);
    }

    @Test
    public void imageCacheLimitAndClearFromLauncher() throws Exception {
        View root = root(openSettings());
        Launcher.settle(500);
        // The size must start with 1 to 9, so an empty cache (0 B) fails the pattern; the starting
        // limit is 1024 MB.
        assertNotNull(tree(root), textView(root, "图片缓存：[1-9][.\\d]* (B|KB|MB) / 上限 1024 MB"));
        long liveLimit = PageLoaders.forContext(root.getContext()).diskCache().maxSize;

        // No steps: progress 250 of 1000 over 256..4096 is 1216 MB, stored for the next start.
        slider(root, "缓存上限.*").setProgress(250);
        Launcher.settle(300);
        assertEquals("缓存上限 1216 MB（重启 App 后生效）", text(root, "缓存上限.*"));
        assertEquals(1216, RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getInt("cache_mb", 0));
        // The live disk cache keeps the limit it was built with; the new one waits for a restart.
        assertEquals(liveLimit, PageLoaders.forContext(root.getContext()).diskCache().maxSize);

        // Clearing empties the image cache, shows a toast and updates the line to 0 B with the new
        // limit.
        click(find(root, "清空"));
        Launcher.settle(1000);
        assertEquals("图片缓存：0 B / 上限 1216 MB", text(root, "图片缓存.*"));
        assertEquals("图片缓存：0 B", ShadowToast.getTextOfLatestToast());
        // NATIVE graphics mode renders real pixels, so these screenshots show the screens as
        // drawn.
        Launcher.screenshot(root, new File("target/settings.png"));

        openSourceManager(root);
        System.out.println(tree(root));
        Launcher.screenshot(root, new File("target/sources.png"));
    }

    @Test
    public void sourceManagerSwitchOrderRoute() throws Exception {
        View root = root(openSettings());
        openSourceManager(root);
        // Turning baozi off and moving copymanga down one place swaps the first two. The order is
        // saved as a comma-joined id list, and the disabled source stays in getAllIds.
        click(first(row(root, "包子漫画"), Switch.class));
        click(find(row(root, "拷贝漫画"), "↓"));
        Launcher.settle(300);
        assertEquals(Arrays.asList("baozi", "copymanga", "zaimanhua", "komiic"), SourceRegistry.getAllIds());
        assertEquals("baozi,copymanga,zaimanhua,komiic", SourceRegistry.prefs.getString("order", null));
        assertFalse(SourceRegistry.prefs.getBoolean("enabled_baozi", true));
        // Three of the four remain enabled.
        assertEquals(3, SourceRegistry.getEnabledSources().size());

        // zaimanhua goes direct by default; through the proxy, no source host bypasses it.
        assertFalse(SocksClient.bypassDomains.isEmpty());
        ViewGroup network = networkRow(root, "再漫画");
        assertEquals("网络：内置代理已关闭，全部直连", ((TextView) network.getChildAt(0)).getText().toString());
        click(find(network, "走内置代理"));
        Launcher.settle(300);
        assertEquals("proxy", SourceRegistry.prefs.getString("route_zaimanhua", null));
        // Before the click, zaimanhua's direct route kept the bypass list non-empty. After 走内置代理,
        // its route is saved as proxy, the list is empty, and the button reads 直连.
        assertTrue(SocksClient.bypassDomains.isEmpty());
        assertNotNull(tree(root), find(networkRow(root, "再漫画"), "直连"));

        click(find(root, "←"));
        Launcher.settle(300);
        // The summary lists only enabled sources, in the saved order.
        assertEquals("已启用 3/4：拷贝漫画、再漫画、Komiic", text(root, "已启用.*"));
    }

    @Test
    public void sourceListRefreshResetAdd() throws Exception {
        ActivityController<MainActivity> controller = openSettings();
        View root = root(controller);
        File dir = Files.createTempDirectory("remote").toFile();
        SiteServer.writeSourcesJson(dir, Launcher.sites);
        // The remote list renames Komiic and points its URL at a path that does not exist, so its
        // speed test fails.
        String remote = new String(Files.readAllBytes(new File(dir, "sources.json").toPath()), StandardCharsets.UTF_8)
                .replace("\"Komiic\"", "\"Komiic 备用\"").replace(Launcher.sites.baseUrl("komiic"), Launcher.sites.baseUrl("komiic") + "-gone");
        feeds.sources = remote;
        // Moving komiic by −3 takes it from index 3 to 0, first in the list. This is an order that
        // 恢复默认 must undo.
        SourceRegistry.INSTANCE.move("komiic", -3);
        openSourceManager(root);

        click(find(root, "↻"));
        Launcher.settle(3000);
        // ↻ fetches the remote list and stores its body unchanged in SourceRegistry.cacheFile.
        assertEquals(remote, new String(Files.readAllBytes(SourceRegistry.cacheFile.toPath()), StandardCharsets.UTF_8));
        // The renamed source's broken address fails its test: "✕ …" in the error colour.
        TextView failed = textView(row(root, "Komiic 备用"), "✕.*");
        assertNotNull(tree(root), failed);
        assertEquals(ColorValue.toArgb(ColorPalette.LIGHT.error), failed.getCurrentTextColor());
        // A working source shows its time as digits followed by ms.
        assertNotNull(tree(root), textView(row(root, "拷贝漫画"), "\\d+ ms"));

        click(find(root, "添加片源"));
        assertEquals("更新与片源配置来自 updates.example", ShadowToast.getTextOfLatestToast());

        // 恢复默认 restores the order copymanga, baozi, zaimanhua, komiic and removes the saved order
        // key rather than writing it.
        click(find(root, "恢复默认"));
        Launcher.settle(1500);
        assertEquals(Arrays.asList("copymanga", "baozi", "zaimanhua", "komiic"), SourceRegistry.getAllIds());
        assertEquals(null, SourceRegistry.prefs.getString("order", null));
    }

    @Test
    public void updateCheckFailedLatestThenInstall() throws Exception {
        ActivityController<MainActivity> controller = openSettings();
        MainActivity activity = controller.get();
        View root = root(controller);
        assertNotNull(find(root, "深云漫 v1.0（1）· 私人使用"));

        // While down, every feed request gets 503, so the check ends in UpdateFailed and a failure
        // toast.
        feeds.down = true;
        click(find(root, "检查更新"));
        Launcher.settle(1500);
        assertTrue(activity.updateManager.state.getValue() instanceof UpdateFailed);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("检查更新失败"));

        feeds.down = false;
        // 1.0 equals the app's own version shown on the page, so the state becomes UpdateLatest.
        feeds.version = "1.0";
        click(find(root, "检查更新"));
        Launcher.settle(1500);
        assertEquals(UpdateLatest.INSTANCE, activity.updateManager.state.getValue());
        assertEquals("已是最新版本 1.0", ShadowToast.getTextOfLatestToast());

        // A newer release downloads; installing waits for the user to allow installs from the app.
        feeds.version = "1.1";
        click(find(root, "检查更新"));
        Launcher.settle(2000);
        // Installing is not allowed yet, so the activity opens the system page for that permission
        // and marks needsInstallPermission.
        Intent allow = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.getAction());
        assertTrue(activity.updateManager.needsInstallPermission);
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // After the permission is granted, pausing and resuming the activity makes it start the
        // installer's ACTION_VIEW.
        controller.pause().resume();
        Launcher.settle(500);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer reads the downloaded APK through the app's provider.
        assertEquals("content://dev.bridavex.manhua.update/manhua-1.1.apk", install.getData().toString());
        // The provider reports the APK MIME type for the URI it gave out.
        assertEquals(install.getType(), activity.getContentResolver().getType(install.getData()));
        // The file in the cache's update folder holds exactly the body served for 1.1.
        assertArrayEquals("PK stand-in APK 1.1".getBytes(StandardCharsets.UTF_8),
                Files.readAllBytes(new File(activity.getCacheDir(), "update/manhua-1.1.apk").toPath()));
    }
}
