/*
 * Drives the reader, history, favourites and shelf through the real screens, with the local sites
 * serving a few comics and their chapter images. Each test gets a fresh app from Launcher.start in
 * startApp and must end with no uncaught exception on the test thread. Navigation goes through
 * press, read and tapReader, which click views found by their text and then settle the main looper
 * for a fixed time. Assertions read the view tree, the image loader's memory cache, SettingsPrefs
 * and the JSON files under files/library. SiteServer is shared across tests, so tests that change
 * its state undo it in finally blocks.
 */
package dev.bridavex.manhua;

import static dev.bridavex.manhua.ScreensTest.click;
import static dev.bridavex.manhua.ScreensTest.find;
import static dev.bridavex.manhua.ScreensTest.first;
import static dev.bridavex.manhua.ScreensTest.tree;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import sites.SiteServer;
import unnamed.ComposeView;
import unnamed.PageLoaders;
import unnamed.SettingsPrefs;
import unnamed.SocksClient;

/** Reading, history and the library (书架) through the app's screens against the stand-in sites. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTest {
    /**
     * Path prefix of chapter 1's page images. Page n is IMG + n + ".png", joined to the site URL
     * for cache keys and failure lists.
     */
    static final String IMG = "/copymanga/img/xinghailvren/xinghailvren-c1/";
    MainActivity activity;
    View root;
    /**
     * Filled by the thread's uncaught-exception handler and checked after each test.
     */
    final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void startApp() throws Exception {
        // Set before Launcher.start, so it is already off when the app comes up.
        SocksClient.enabled = false;
        // What would crash the app (an uncaught error on the main thread) fails the test.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        activity = Launcher.start();
        root = activity.getWindow().getDecorView();
        // The loader outlives a test's app here; each test starts with no image in memory.
        PageLoaders.forContext(activity).memoryCache().evictAll();
    }

    @After
    public void noCrash() {
        // The list itself is the message, so a failure names every recorded exception.
        assertEquals(crashes.toString(), 0, crashes.size());
    }

    static String library(String name) throws Exception {
        // Null when the file does not exist yet, such as history.json before any chapter was
        // opened.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "library/" + name);
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    void settle(long millis) throws Exception {
        Launcher.settle(millis);
    }

    /**
     * Fails with the whole view tree when no view shows the text; otherwise it clicks the view and
     * waits millis for the screen to change.
     */
    void press(String text, long millis) throws Exception {
        View view = find(root, text);
        assertNotNull(text + "\n" + tree(root), view);
        click(view);
        settle(millis);
    }

    /** From the home feed: the comic's details, then 开始阅读 (or 继续阅读). */
    void read(String title) throws Exception {
        press(title, 3000);
        // The details show 开始阅读 for a fresh comic, and a label starting with 继续阅读, such as 继续阅读 ·
        // 第1话, once the comic has history.
        View start = find(root, "开始阅读");
        start = start != null ? start : firstStarting(root, "继续阅读");
        assertNotNull(tree(root), start);
        click(start);
        settle(3000);
    }

    /** A tap on the reader (the webtoon list, or the middle zone of the page in paged mode). */
    void tapReader() throws Exception {
        // Starts from the first image; in webtoon mode its great-grandparent is the scrolling
        // list.
        View target = first(root, ImageView.class);
        View pager = pager();
        if (pager != null) {
            // A page: its box holds the image, then the row of tap zones; the middle one is the menu's.
            ViewGroup page = (ViewGroup) ((ViewGroup) ((ViewGroup) pager).getChildAt(0)).getChildAt(0);
            target = ((ViewGroup) page.getChildAt(1)).getChildAt(1);
            target.performClick();
        } else {
            // A raw down and up 20 ms apart at (10, 10) counts as a tap for the list's own touch
            // handling.
            target = (View) target.getParent().getParent().getParent();
            long t = SystemClock.uptimeMillis();
            target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            target.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        settle(500);
    }

    View pager() {
        // The paged reader's view, or null in webtoon mode; several tests use null to mean
        // webtoon.
        return firstNamed(root, "PagerNode");
    }

    /**
     * Pre-order and depth-first: the view itself, then each child subtree in order, with the first
     * match winning.
     */
    static View firstNamed(View view, String simpleName) {
        if (view.getClass().getSimpleName().equals(simpleName)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstNamed(((ViewGroup) view).getChildAt(i), simpleName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same walk as firstNamed, but it matches TextViews whose text starts with prefix.
     */
    static View firstStarting(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstStarting(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects ImageViews in tree order, so in a webtoon chapter index 1 is the second page.
     */
    static void images(View view, List<ImageView> out) {
        if (view instanceof ImageView) {
            out.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                images(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    boolean volumeDown() throws Exception {
        // Returns whether the activity consumed the key. It is false when volume-key paging is
        // off, and the page then stays put.
        boolean used = activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        settle(500);
        return used;
    }

    /**
     * Same 480x800 bounds as Launcher.screenshot, so positions such as -480 for a page to the left
     * are exact.
     */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    @Test
    public void openChapterShowsPagesAndWritesHistory() throws Exception {
        long before = System.currentTimeMillis();
        // The first chapter has four pages and opens on page 1.
        read("星海旅人");
        assertNotNull(tree(root), find(root, "星海旅人  1/4"));
        List<ImageView> pages = new ArrayList<>();
        images(root, pages);
        assertEquals(4, pages.size());
        for (ImageView page : pages) {
            assertNotNull("page loaded by the image loader", page.getDrawable());
        }
        assertTrue("keep-screen-on is on by default", first(root, ComposeView.class).getKeepScreenOn());
        JSONObject entry = new JSONArray(library("history.json")).getJSONObject(0);
        assertEquals("xinghailvren-c1", entry.getString("cid"));
        assertEquals("第1话", entry.getString("cn"));
        // p is 0 on the first of pc = 4 pages.
        assertEquals(0, entry.getInt("p"));
        assertEquals(4, entry.getInt("pc"));
        assertTrue(entry.getLong("t") >= before);
        // Leaving the reader clears keep-screen-on and turns the details button into the continue
        // label.
        activity.onBackPressed();
        settle(500);
        assertFalse(first(root, ComposeView.class).getKeepScreenOn());
        assertNotNull(tree(root), find(root, "继续阅读 · 第1话"));
    }

    @Test
    public void menuChaptersAndModeKeptPerComic() throws Exception {
        read("星海旅人");
        // 目录 belongs to the reader menu, which stays hidden until the first tap.
        assertNull(find(root, "目录"));
        tapReader();
        assertNotNull(tree(root), find(root, "上一话"));
        assertNull("the indicator hides with the menu up", find(root, "星海旅人  1/4"));
        // Chapter 2 has three pages, so the indicator reads 1/3; 上一话 then returns to chapter 1.
        press("下一话", 2000);
        assertNotNull(tree(root), find(root, "第2话"));
        assertNotNull(find(root, "1/3"));
        press("上一话", 2000);
        assertNotNull(find(root, "第1话"));
        // 目录 opens a dialog listing the chapters, and picking 第4话 jumps there.
        press("目录", 1000);
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(find(dialog, "第4话"));
        settle(2000);
        assertNotNull(tree(root), find(root, "第4话"));
        // Webtoon is the default mode; the switch makes this comic paged and keeps it so.
        assertNull(pager());
        click(first(root, CompoundButton.class));
        settle(1000);
        assertNotNull(tree(root), pager());
        // The mode is stored per comic, under a key built from the source and the comic id.
        assertEquals("Paged", SettingsPrefs.prefs.getString("mode_copymanga:xinghailvren", null));
        tapReader();
        assertNotNull("a second tap hides the menu\n" + tree(root), find(root, "星海旅人  1/3"));
        // Two backs: reader to details, then details to the home feed.
        activity.onBackPressed();
        settle(500);
        activity.onBackPressed();
        settle(500);
        // The home feed's first "星海旅人" is its continue-reading row.
        press("星海旅人", 3000);
        assertNotNull("the comic reopens paged\n" + tree(root), pager());
        activity.onBackPressed();
        settle(500);
        activity.onBackPressed();
        settle(500);
        // A different comic opens in webtoon, the default, with its own four pages.
        read("剑与猫");
        assertNotNull(tree(root), find(root, "剑与猫  1/4"));
        assertNull("another comic keeps the default", pager());
    }

    @Test
    public void readerSettingsFromTheSettingsScreen() throws Exception {
        press("设置", 1000);
        // Each row is pressed once to flip it: paged by default, right-to-left paging, a gap
        // between webtoon images, no volume-key paging and no keep-screen-on.
        press("默认条漫模式", 200);
        press("翻页从右往左", 200);
        press("条漫图片间留缝", 200);
        press("音量键翻页", 200);
        press("阅读时屏幕常亮", 200);
        SeekBar preload = first(root, SeekBar.class);
        // Progress 0 is the lowest preload setting, which the label shows as 2 pages ahead.
        preload.setProgress(0);
        settle(300);
        assertNotNull(tree(root), find(root, "预加载后面 2 张"));
        press("首页", 1000);
        read("星海旅人");
        View pager = pager();
        assertNotNull("paged by default now\n" + tree(root), pager);
        layout(root);
        // With right-to-left paging, the second page sits one screen width, 480, to the left.
        assertEquals("right to left: the next page lies to the left", -480, ((ViewGroup) pager).getChildAt(1).getLeft());
        Set<String> cached = PageLoaders.forContext(activity).memoryCache().snapshot().keySet();
        String base = "http://127.0.0.1:" + Launcher.sites.port() + IMG;
        // On page 1 with 2 pages of preload, pages 2 and 3 are fetched and page 4 is not. @Before
        // emptied the cache, so nothing is left over from an earlier test.
        assertTrue(cached.toString(), cached.contains(base + "3.png"));
        assertFalse("only 2 pages ahead preload", cached.contains(base + "4.png"));
        assertFalse(first(root, ComposeView.class).getKeepScreenOn());
        assertFalse(volumeDown());
        assertNotNull(find(root, "星海旅人  1/4"));
        tapReader();
        click(first(root, CompoundButton.class));
        settle(1000);
        layout(root);
        ViewGroup list = (ViewGroup) first(root, ImageView.class).getParent().getParent().getParent();
        View a = list.getChildAt(0);
        // The second webtoon image starts 6 px below the first one's bottom.
        assertEquals("a gap between webtoon pages", a.getBottom() + 6, list.getChildAt(1).getTop());
    }

    @Test
    public void failedPageShowsRetry() throws Exception {
        // Page 2's image fails while the chapter opens. The finally block clears the list even if
        // read throws, so 重试 below and later tests load normally.
        Launcher.sites.failing.add(IMG + "2.png");
        try {
            read("星海旅人");
        } finally {
            Launcher.sites.failing.clear();
        }
        assertNotNull(tree(root), find(root, "图片加载失败"));
        press("重试", 2000);
        assertNull(tree(root), find(root, "图片加载失败"));
        List<ImageView> pages = new ArrayList<>();
        images(root, pages);
        // Index 1 is page 2, the one that failed.
        assertNotNull(pages.get(1).getDrawable());
    }

    @Test
    public void volumeKeysToTheEndMarkChaptersRead() throws Exception {
        read("星海旅人");
        // Webtoon: the volume key scrolls a screen on; the end of the list marks the chapter read.
        for (int i = 0; i < 6 && find(root, "星海旅人  4/4") == null; i++) {
            assertTrue(volumeDown());
        }
        assertNotNull(tree(root), find(root, "星海旅人  4/4"));
        // Gives read.json time to be written; its map key joins the source and the comic id.
        settle(1500);
        assertEquals("[\"xinghailvren-c1\"]", new JSONObject(library("read.json")).getJSONArray("copymanga:xinghailvren").toString());
        // Paged: page by page; the last page marks the chapter read.
        tapReader();
        press("下一话", 2000);
        click(first(root, CompoundButton.class));
        settle(1000);
        // Chapter 2 in paged mode; this tap hides the menu so the volume key turns pages, 2/3 then
        // 3/3.
        tapReader();
        for (int page = 2; page <= 3; page++) {
            assertTrue(volumeDown());
            assertNotNull(tree(root), find(root, "星海旅人  " + page + "/3"));
        }
        settle(1500);
        assertEquals(2, new JSONObject(library("read.json")).getJSONArray("copymanga:xinghailvren").length());
        activity.onBackPressed();
        settle(1000);
        // Back on the details, unread 第3话 gives the reference colour for the two read chapters.
        int unread = ((TextView) find(root, "第3话")).getCurrentTextColor();
        assertNotEquals("read chapters look apart", unread, ((TextView) find(root, "第1话")).getCurrentTextColor());
        assertNotEquals(unread, ((TextView) find(root, "第2话")).getCurrentTextColor());
    }

    @Test
    public void historyListContinuesAndRemoves() throws Exception {
        read("星海旅人");
        tapReader();
        press("下一话", 2000);
        tapReader();
        // One volume press from page 1 leaves chapter 2 on page 2 of 3, which history records.
        assertTrue(volumeDown());
        settle(1500);
        activity.onBackPressed();
        settle(500);
        activity.onBackPressed();
        settle(500);
        press("历史", 1000);
        assertNotNull(tree(root), find(root, "第2话 · 第 2/3 页"));
        // The relative-time label, leading spaces included, for an entry written seconds ago.
        assertNotNull(find(root, "  刚刚"));
        // Opening the entry from history resumes chapter 2 at page 2.
        press("星海旅人", 2000);
        assertNotNull("the reader goes on where it was left\n" + tree(root), find(root, "星海旅人  2/3"));
        activity.onBackPressed();
        settle(500);
        // ✕ removes the entry, after which history.json holds an empty array rather than being
        // deleted.
        press("✕", 500);
        assertNull(tree(root), find(root, "星海旅人"));
        assertEquals(0, new JSONArray(library("history.json")).length());
    }

    @Test
    public void favouriteToggleWritesFavoritesJson() throws Exception {
        press("星海旅人", 3000);
        // ☆ adds the comic to favorites.json with count 8 and the update flag false; ★ then
        // removes it and leaves an empty array.
        press("☆", 500);
        JSONObject entry = new JSONArray(library("favorites.json")).getJSONObject(0);
        assertEquals("xinghailvren", entry.getJSONObject("item").getString("id"));
        assertEquals(8, entry.getInt("count"));
        assertFalse(entry.getBoolean("upd"));
        press("★", 500);
        assertEquals(0, new JSONArray(library("favorites.json")).length());
        assertNotNull(find(root, "☆"));
    }

    @Test
    public void updateCheckMarksBooksWithNewChaptersAndOrdersTheShelf() throws Exception {
        // Favourites three comics, then reads one so that it becomes the most recently read.
        for (String title : new String[] {"星海旅人", "剑与猫", "山间食堂"}) {
            press(title, 3000);
            press("☆", 500);
            activity.onBackPressed();
            settle(500);
        }
        read("星海旅人");
        activity.onBackPressed();
        settle(500);
        activity.onBackPressed();
        settle(500);
        // Counts the chapters added to 山间食堂, so the finally block removes exactly as many.
        int added = 0;
        // One extra chapter for 剑与猫, taken away again in the finally block.
        SiteServer.addChapters("剑与猫", 1);
        try {
            press("书架", 3000);
            // Opening the shelf runs the update check, and 书架·1 counts one updated comic.
            assertNotNull(tree(root), find(root, "书架·1"));
            long checked = SettingsPrefs.prefs.getLong("fav_check", 0);
            assertTrue(checked > 0);
            JSONArray saved = new JSONArray(library("favorites.json"));
            for (int i = 0; i < saved.length(); i++) {
                JSONObject entry = saved.getJSONObject(i);
                assertEquals(entry.toString(), entry.getJSONObject("item").getString("title").equals("剑与猫"), entry.getBoolean("upd"));
            }
            // Updated first, then the newest read or added; the card names the newest chapter.
            String shelf = tree(root);
            assertTrue(shelf, shelf.indexOf("剑与猫") < shelf.indexOf("星海旅人") && shelf.indexOf("星海旅人") < shelf.indexOf("山间食堂"));
            // Exactly one ● marker, placed before the updated comic.
            assertTrue(shelf, shelf.indexOf("●") < shelf.indexOf("剑与猫") && shelf.indexOf("●") == shelf.lastIndexOf("●"));
            assertNotNull(shelf, find(root, "第6话"));
            // Within 3 hours of the last check the shelf does not check again.
            SiteServer.addChapters("山间食堂", ++added);
            press("首页", 500);
            press("书架·1", 3000);
            // The last check ran moments ago, so no new check happens and the count stays at 1.
            assertNull(tree(root), find(root, "书架·2"));
            // Moves the last check back 3 h plus 1 ms (10,800,001 ms), just past the interval, so
            // the next visit checks again and also finds 山间食堂's new chapter.
            SettingsPrefs.prefs.edit().putLong("fav_check", checked - 3 * 3600 * 1000L - 1).apply();
            press("首页", 500);
            press("书架·1", 3000);
            assertNotNull(tree(root), find(root, "书架·2"));
        } finally {
            SiteServer.addChapters("剑与猫", -1);
            SiteServer.addChapters("山间食堂", -added);
        }
    }

    /** The start from the launcher: reader on page 1 of n, a volume key, the history and the shelf. */
    @Test
    public void launcherRun() throws Exception {
        press("星海旅人", 3000);
        press("☆", 500);
        press("开始阅读", 3000);
        assertNotNull(tree(root), find(root, "星海旅人  1/4"));
        // Screenshots go to target/, next to the screen.png written by Launcher.launch.
        Launcher.screenshot(root, new File("target/reader.png"));
        // One volume press moves the reader to page 2, which history then shows as 第 2/4 页.
        assertTrue(volumeDown());
        assertNotNull(tree(root), find(root, "星海旅人  2/4"));
        activity.onBackPressed();
        settle(500);
        activity.onBackPressed();
        settle(500);
        press("历史", 1000);
        assertNotNull(tree(root), find(root, "第1话 · 第 2/4 页"));
        Launcher.screenshot(root, new File("target/history.png"));
        press("书架", 2000);
        assertNotNull(tree(root), find(root, "星海旅人"));
        Launcher.screenshot(root, new File("target/shelf.png"));
    }
}
