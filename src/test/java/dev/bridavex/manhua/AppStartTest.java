/*
 * Robolectric tests of app start-up. The first test writes preferences and JSON files into the
 * app's files folder, runs the application's onCreate again, and checks what the settings, library
 * and download flows hold. The second launches MainActivity and searches the printed view tree for
 * the bottom tabs and a feed entry. Data goes from disk through onCreate into static flows, so
 * every assertion in the first test depends on onCreate loading the files written just before it.
 */
package dev.bridavex.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BookSource;
import unnamed.CacheStore;
import unnamed.DownloadCache;
import unnamed.DownloadStatus;
import unnamed.DownloadTask;
import unnamed.Failure;
import unnamed.HistoryEntry;
import unnamed.ReaderSettings;
import unnamed.ReadingMode;
import unnamed.SettingsPrefs;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static void write(File file, String text) throws Exception {
        // Parent folders are created first because Files.write does not create missing
        // directories.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void startupLoadsSettingsLibraryAndDownloads() throws Exception {
        ManhuaApp app = (ManhuaApp) RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the values are stored before onCreate reads them. The
        // search history mixes empty and blank lines, and only the two non-blank entries are
        // expected back.
        app.getSharedPreferences("settings", 0).edit().putString("mode", "Paged").putBoolean("rtl", true)
                .putInt("preload", 40).putString("search_history", "海\n\n  \n猫").commit();
        File files = app.getFilesDir();
        String book = "{\"src\":\"komiic\",\"id\":\"7\",\"title\":\"剑与猫\",\"cover\":\"\",\"sub\":\"林小雨\",\"latest\":\"\",\"tags\":[]}";
        // The second favorite has no item, and the check below expects only the first entry to
        // load.
        write(new File(files, "library/favorites.json"), "[{\"item\":" + book + ",\"added\":5,\"count\":3},{\"added\":1}]");
        write(new File(files, "library/history.json"), "[{\"item\":" + book + ",\"cid\":\"c2\",\"cn\":\"第2话\",\"ci\":1,\"p\":4,\"pc\":9,\"t\":99}]");
        write(new File(files, "library/read.json"), "{\"komiic:7\":[\"c1\",\"c2\"]}");
        // The task is stored as Running with 2 pages done; the check below expects it to come back
        // as Queued with its count kept.
        write(new File(files, "downloads/index.json"), "[{\"s\":\"komiic\",\"c\":\"7\",\"ct\":\"剑与猫\",\"cv\":\"\",\"ch\":\"c2\",\"cn\":\"第2话\",\"o\":1,\"st\":\"Running\",\"d\":2,\"n\":9,\"e\":\"\",\"t\":1}]");

        // onCreate is called by hand because Robolectric created the application before these
        // files existed.
        app.onCreate();

        ReaderSettings settings = (ReaderSettings) SettingsPrefs.modeState.getValue();
        assertEquals(ReadingMode.Paged, settings.defaultMode);
        assertTrue(settings.rightToLeft);
        // The stored preload of 40 must come back as 15.
        assertEquals(15, settings.preloadCount);
        // A Failure is a value: two with no throwable are one in a set.
        assertEquals(1, new HashSet<>(List.of(new Failure(null), new Failure(null))).size());
        assertEquals(List.of("海", "猫"), SettingsPrefs.searchHistory.getValue());

        List<BookSource> favorites = (List<BookSource>) CacheStore.favoritesFlow.getValue();
        assertEquals(1, favorites.size());
        assertEquals("剑与猫", favorites.get(0).info.title);
        HistoryEntry entry = ((List<HistoryEntry>) CacheStore.historyFlow.getValue()).get(0);
        assertEquals("第2话", entry.chapterName);
        assertEquals(4, entry.page);
        // Read marks are keyed by the source id and comic id joined with a colon.
        assertTrue(((Map<String, ?>) CacheStore.readMarksFlow.getValue()).get("komiic:7").toString().contains("c2"));

        DownloadTask task = ((List<DownloadTask>) DownloadCache.tasksFlow.getValue()).get(0);
        assertEquals(DownloadStatus.Queued, task.status);
        assertEquals(2, task.downloaded);
    }

    @Test
    public void mainActivityShowsTheHomeFeedAndTabs() throws Exception {
        MainActivity activity = Launcher.start();
        StringBuilder tree = new StringBuilder();
        // The dumped tree text is searched by substring for the view class and for quoted labels.
        Launcher.printTree(activity.getWindow().getDecorView(), "", tree);
        assertTrue(tree.toString(), tree.indexOf("ComposeView") >= 0);
        assertTrue(tree.toString(), tree.indexOf("\"首页\"") >= 0 && tree.indexOf("\"设置\"") >= 0);
        assertTrue(tree.toString(), tree.indexOf("\"星海旅人\"") >= 0);
    }
}
