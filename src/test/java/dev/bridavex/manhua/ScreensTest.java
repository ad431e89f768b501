/*
 * Robolectric UI tests that drive the app's screens the way a user would: they find views by their
 * exact text or by type, click them, and settle the main looper until the expected text appears.
 * The static helpers here are shared, and SettingsTest imports them. find and first walk the view
 * tree depth first. click climbs to the nearest clickable ancestor. waitUntil polls a condition
 * between Launcher.settle calls and fails with the dump from tree. Each test starts through
 * startHome, which turns SocksClient off and clears the in-memory home source before the activity
 * starts; pointSources rewrites sources.json on disk so that a source's URLs lead to a port the
 * test controls.
 */
package dev.bridavex.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BookInfo;
import unnamed.BoxComposable;
import unnamed.CacheStore;
import unnamed.CharUtils;
import unnamed.HomeSourceState;
import unnamed.SettingsPrefs;
import unnamed.SocksClient;
import unnamed.SourceRegistry;

/** The screens through their own views: home feed, search, details. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Pre-order, depth-first search. A TextView matches only when its whole text equals text;
     * contentEquals compares characters, so styled text still matches. The first match in child
     * order wins, so when the same text shows twice, the one earlier in the tree is returned.
     * Gives null when nothing matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The same pre-order walk as find, but it matches by type. isInstance lets a subclass count.
     * The view passed in is checked before its children, so a view that already has the type is
     * returned itself.
     */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view or its nearest clickable parent. */
    static void click(View view) {
        View start = view;
        // Climbs until a view is clickable. Reaching the root, whose parent is not a View, fails
        // the assertion with the whole tree dumped from the starting view's root.
        while (!view.isClickable()) {
            assertTrue(tree(start.getRootView()), view.getParent() instanceof View);
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static String tree(View root) {
        StringBuilder out = new StringBuilder();
        // The dump serves as the failure message of every assert here. Tests also search or split
        // it for quoted texts, so they depend on the format Launcher.printTree writes.
        Launcher.printTree(root, "", out);
        return out.toString();
    }

    /** Settles the main looper until the condition holds; fails after 20 s. */
    static void waitUntil(View root, BooleanSupplier condition) throws Exception {
        // At most 200 rounds of 100 ms, about 20 s. The condition is checked before each round, so
        // a condition that already holds costs no settling; the final check after the loop also
        // counts the last round.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Launcher.settle(100);
        }
        assertTrue(tree(root), condition.getAsBoolean());
    }

    static View waitFor(View root, String text) throws Exception {
        // find runs again after the wait because the lambda's result is not kept; the view
        // returned is the first match at that moment.
        waitUntil(root, () -> find(root, text) != null);
        return find(root, text);
    }

    /** Starts the app on the home feed of the first source (nothing chosen before). */
    static View startHome() throws Exception {
        SocksClient.enabled = false;
        // Clearing the in-memory choice makes the home feed fall back to what was saved.
        // homeFeedSwitchesSourceAndRemembersIt relies on this for its second start.
        HomeSourceState.selectedSource.setValue(null);
        return Launcher.start().getWindow().getDecorView();
    }

    /** Rewrites sources.json with `from` replaced by `to` in the stand-in's URLs and loads it as Launcher does. */
    static void pointSources(String from, String to) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sources.json");
        // Launcher.prepare runs before the file is read, so sources.json is in place. The replaced
        // text is then parsed again and the registry is rebuilt, so its engines use the new URLs.
        Launcher.prepare();
        // A plain replace changes every occurrence. For example, passing ":" + port + "/" moves
        // every URL on that port at once.
        Files.write(file.toPath(), CharUtils.readFileText(file).replace(from, to).getBytes("UTF-8"));
        SourceRegistry.configs = BoxComposable.parseSources(CharUtils.readFileText(file));
        SourceRegistry.INSTANCE.rebuild();
    }

    static void search(View root, String word) throws Exception {
        // The field appears only once the search screen is composed. The short settle lets the
        // typed word reach the screen before the button is pressed; find then hits the screen's 搜索
        // button, which comes before the tab in the tree.
        waitUntil(root, () -> first(root, EditText.class) != null);
        first(root, EditText.class).setText(word);
        Launcher.settle(200);
        click(find(root, "搜索"));
    }

    /** Opens the comic from the screen shown and waits until its details have loaded. */
    static void openDetails(View root, String title) throws Exception {
        click(waitFor(root, title));
        // 第1话 in the tree means the chapter list has loaded. The refresh line must also be gone,
        // so that later checks see the settled screen.
        waitFor(root, "第1话");
        waitUntil(root, () -> find(root, "正在刷新…") == null);
    }

    @Test
    public void homeFeedSwitchesSourceAndRemembersIt() throws Exception {
        View root = startHome();
        // copymanga carries 夜行书店, zaimanhua carries 雨后晴空.
        waitFor(root, "夜行书店");
        assertNull(find(root, "雨后晴空"));
        // Tapping another source's name switches the feed and saves the choice under home_source.
        click(find(root, "再漫画"));
        waitFor(root, "雨后晴空");
        assertNull(find(root, "夜行书店"));
        assertEquals("zaimanhua", SettingsPrefs.prefs.getString("home_source", ""));
        // A new start, with no choice in memory, shows the saved source.
        root = startHome();
        waitFor(root, "雨后晴空");
    }

    @Test
    public void searchGroupsBooksAcrossSourcesAndKeepsHistory() throws Exception {
        View root = startHome();
        click(find(root, "搜索"));
        search(root, "林小雨");
        waitFor(root, "剑与猫");
        String all = "\"拷贝漫画、包子漫画、再漫画、Komiic\"";
        // Splitting on a quoted text gives length 3 when it occurs exactly twice, so two books
        // list all four sources. Length 2 in the next line means 星海旅人 shows once, merged across
        // sources.
        waitUntil(root, () -> tree(root).split(all).length == 3);
        assertEquals(2, tree(root).split("\"星海旅人\"").length);

        // Baozi is turned off; Komiic answers nothing while the socket is held: the others show, with the footer.
        SourceRegistry.prefs.edit().putBoolean("enabled_baozi", false).apply();
        // The socket is bound with a backlog of 5 but not accepted until later, so Komiic's
        // request connects and gets no answer, and its search stays pending.
        try (ServerSocket held = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            pointSources(Launcher.sites.baseUrl("komiic"), "http://127.0.0.1:" + held.getLocalPort() + "/komiic");
            search(root, "星海");
            waitFor(root, "拷贝漫画、再漫画");
            assertNotNull(find(root, "其他片源还在搜…"));
            // Accepting one connection and closing it ends Komiic's request with an error. The
            // search then finishes: the footer goes away and a line starting with Komiic： shows.
            held.accept().close();
        }
        waitUntil(root, () -> find(root, "其他片源还在搜…") == null && tree(root).contains("\"Komiic："));
        assertNotNull(find(root, "星海旅人"));

        // No comic has the word: no result, the history shows in its place; 清空 empties it.
        search(root, "没有这个词");
        waitFor(root, "清空");
        assertNull(find(root, "星海旅人"));
        assertNotNull(find(root, "林小雨"));
        // The history is newest first, one word per line, and it includes the search that found
        // nothing.
        assertEquals("没有这个词\n星海\n林小雨", SettingsPrefs.prefs.getString("search_history", ""));
        click(find(root, "清空"));
        waitUntil(root, () -> find(root, "林小雨") == null);
        // The default is null, so a removed key would fail here; clearing stores an empty string.
        assertEquals("", SettingsPrefs.prefs.getString("search_history", null));
    }

    @Test
    public void detailsShowTheComicAndSwitchSource() throws Exception {
        View root = startHome();
        openDetails(root, "星海旅人");
        for (String text : new String[]{"林小雨", "连载中", "共 8 话 · 最新 第2卷", "来源：拷贝漫画", "冒险", "科幻", "默认", "单行本"}) {
            assertNotNull(tree(root), find(root, text));
        }
        // Waits until the first ImageView in the tree has its image loaded.
        waitUntil(root, () -> first(root, ImageView.class).getDrawable() != null);
        TextView description = (TextView) find(root, "少女驾驶一艘旧货船穿行星海，寻找失踪多年的父亲。");
        // The description starts clamped at 3 lines and a click expands it to 100. It is looked up
        // again by its text, so the check holds even if another TextView now shows it.
        assertEquals(3, description.getMaxLines());
        click(description);
        waitUntil(root, () -> ((TextView) find(root, description.getText().toString())).getMaxLines() == 100);

        click(find(root, "倒序"));
        waitFor(root, "正序");
        // After 倒序 the button reads 正序, and 第6话 comes before 第1话 in the dump.
        assertTrue(tree(root).indexOf("第6话") < tree(root).indexOf("第1话"));
        // 单行本 switches the list to volumes: 第2卷 shows and the chapter 第1话 is gone.
        click(find(root, "单行本"));
        waitFor(root, "第2卷");
        assertNull(find(root, "第1话"));

        click(find(root, "换源"));
        waitUntil(root, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog has its own window, so its views are searched from that window's decor view,
        // not from root.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(find(dialog, "搜索其他源"));
        click(waitFor(dialog, "来源：包子漫画"));
        // Choosing 包子漫画 in the dialog reloads the details from that source, chapters included.
        waitFor(root, "来源：包子漫画");
        waitFor(root, "第1话");
    }

    @Test
    public void detailsKeepTheCacheWhenRefreshFailsAndRetryWhenNothingLoaded() throws Exception {
        View root = startHome();
        openDetails(root, "星海旅人");
        int closed;
        // Binding port 0 and closing the socket at once gives a port that was just free, so
        // connections to it are refused, as the expected text says.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        // Every URL on the sites' port is switched to the closed port.
        pointSources(":" + Launcher.sites.port() + "/", ":" + closed + "/");
        String failed = "刷新失败：Connection refused（显示的是缓存）";
        click(find(root, "↻"));
        // The refresh fails, but the details stay, with a line noting that the cache is shown.
        waitFor(root, failed);
        // Opened again, it shows the copy cached on disk.
        click(find(root, "←"));
        waitFor(root, "夜行书店");
        click(find(root, "星海旅人"));
        waitFor(root, failed);
        assertNotNull(find(root, "第6话"));

        click(find(root, "←"));
        // This comic is not opened earlier in this test, so with nothing cached it shows the
        // per-source error and a retry button.
        click(waitFor(root, "山间食堂"));
        waitFor(root, "拷贝漫画：Connection refused");
        // Launcher.prepare runs again before 重试; the retry then loads the chapters and leaves no
        // refresh error.
        Launcher.prepare();
        click(find(root, "重试"));
        waitFor(root, "第4话");
        assertFalse(tree(root).contains("刷新失败"));
    }

    @Test
    public void manhuaguiIsLeftOutAndItsComicsDoNotOpen() throws Exception {
        View root = startHome();
        waitFor(root, "Komiic");
        // The home screen lists Komiic but not 漫画柜.
        assertNull(find(root, "漫画柜"));
        click(find(root, "设置"));
        // Settings counts 4 of 4 enabled, so manhuagui is not among the sources.
        waitUntil(root, () -> tree(root).contains("\"已启用 4/4："));
        // A favourite kept from Manhuagui opens to the error box.
        CacheStore.putFavorite(new BookInfo("manhuagui", "1", "旧书", "", "", "", 32), null, null);
        click(find(root, "书架"));
        click(waitFor(root, "旧书"));
        // A favourite stored under the manhuagui id still opens, but into the error box that names
        // that source.
        waitFor(root, "manhuagui：片源 manhuagui 已停用");
    }

    /**
     * Uses fixed settle times instead of waitUntil and prints the tree at each stage. Unlike
     * startHome, it leaves the selected home source as it was.
     */
    @Test
    public void searchThenOpenDetails() throws Exception {
        SocksClient.enabled = false;
        MainActivity activity = Launcher.start();
        View root = activity.getWindow().getDecorView();
        click(find(root, "搜索"));
        Launcher.settle(500);
        EditText field = first(root, EditText.class);
        assertNotNull(tree(root), field);
        field.setText("星海");
        Launcher.settle(300);
        // The first "搜索" in the tree is the screen's button; the tab comes after it.
        click(find(root, "搜索"));
        Launcher.settle(3000);
        System.out.println(tree(root));
        View result = find(root, "星海旅人");
        assertNotNull(tree(root), result);
        click(result);
        Launcher.settle(3000);
        System.out.println(tree(root));
        assertNotNull(tree(root), find(root, "第1话"));
    }
}
