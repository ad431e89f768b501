/*
 * Drives downloads end to end under Robolectric. Helpers open a comic's details through the search
 * screen, queue chapter tasks straight into DownloadCache, wait until no task is active, and list
 * the saved page files. Each test then checks task states, files on disk, the foreground service
 * or the downloads screen. Task state is shared through the static DownloadCache.tasksFlow, so
 * each test resets it to an empty list before queuing. Several tests stop the local site server to
 * keep tasks running, or to show that a chapter reads from disk.
 */
package dev.bridavex.manhua;

import static dev.bridavex.manhua.ScreensTest.click;
import static dev.bridavex.manhua.ScreensTest.find;
import static dev.bridavex.manhua.ScreensTest.first;
import static dev.bridavex.manhua.ScreensTest.tree;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;

import dev.bridavex.manhua.download.DownloadService;
import sites.SiteServer;
import unnamed.DownloadCache;
import unnamed.DownloadStatus;
import unnamed.DownloadTask;
import unnamed.SocksClient;

/** Downloads through the details screen, DownloadCache, DownloadService and the downloads list. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    static List<DownloadTask> tasks() {
        return (List<DownloadTask>) DownloadCache.tasksFlow.getValue();
    }

    /** Settles until no task is Queued or Running (downloads run on IO threads). */
    static void awaitIdle() throws Exception {
        // Polls at most 200 rounds of settle(100) while any task is Queued or Running. A final
        // settle lets the last state change reach the UI; a task still active after that is left
        // for the assertions to catch.
        for (int i = 0; i < 200 && tasks().stream().anyMatch(t -> t.status == DownloadStatus.Queued || t.status == DownloadStatus.Running); i++) {
            Launcher.settle(100);
        }
        Launcher.settle(200);
    }

    static List<String> pageNames(DownloadTask task) {
        // File.list() returns null when the folder does not exist, so a chapter with no saved
        // pages yields an empty list instead of throwing.
        String[] names = DownloadCache.INSTANCE.chapterDir(task.sourceId, task.comicId, task.chapterId).list();
        List<String> list = new ArrayList<>(names == null ? List.of() : Arrays.asList(names));
        // Natural order puts zero-padded names such as 0001.png before 0002.png, so the list comes
        // back in page order.
        list.sort(null);
        return list;
    }

    /** Opens 星海旅人's details from the search screen. */
    static View openDetails() throws Exception {
        SocksClient.enabled = false;
        // Clearing the tasks keeps tasks from earlier tests out of the screens and the counts.
        DownloadCache.tasksFlow.setValue(List.of());
        View root = Launcher.start().getWindow().getDecorView();
        // The first click opens the search screen; the second, after the query is typed, runs the
        // search. The longer settles let results and the details screen load.
        click(find(root, "搜索"));
        Launcher.settle(300);
        first(root, EditText.class).setText("星海");
        Launcher.settle(200);
        click(find(root, "搜索"));
        Launcher.settle(2000);
        click(find(root, "星海旅人"));
        Launcher.settle(2000);
        return root;
    }

    /** Queues chapters n of 星海旅人 on the copymanga stand-in, as the details screen does. */
    static void queue(int... chapters) {
        // Copies the current tasks and appends one Queued task per chapter number. The new list is
        // published before startPending runs so that it sees them.
        List<DownloadTask> list = new ArrayList<>(tasks());
        for (int n : chapters) {
            // Chapter n gets chapter id xinghailvren-c plus n, a title with n, and n as its order;
            // for example, queue(2) adds chapter id xinghailvren-c2.
            list.add(new DownloadTask("copymanga", "xinghailvren", "星海旅人", "", "xinghailvren-c" + n, "第" + n + "话", n,
                    DownloadStatus.Queued, 0, 0, "", n));
        }
        DownloadCache.tasksFlow.setValue(list);
        DownloadCache.INSTANCE.startPending();
    }

    static void stopSites() {
        Launcher.sites.stop();
        Launcher.sites = null;
    }

    static long count(DownloadStatus status) {
        return tasks().stream().filter(t -> t.status == status).count();
    }

    @Test
    public void queueTwoChaptersFromDetails() throws Exception {
        View root = openDetails();
        click(find(root, "下载"));
        Launcher.settle(300);
        // Select all picks every chapter, and the download button shows the count 8.
        click(find(root, "全选"));
        Launcher.settle(300);
        assertNotNull(tree(root), find(root, "下载 8"));
        // Selecting unread still gives 8, since no chapter has been read in this test.
        click(find(root, "选未读"));
        Launcher.settle(300);
        assertNotNull(tree(root), find(root, "下载 8"));
        // Cancel leaves selection mode, so the select-all button must disappear.
        click(find(root, "取消"));
        Launcher.settle(300);
        assertEquals(null, find(root, "全选"));
        click(find(root, "下载"));
        Launcher.settle(300);
        // Picking two chapters by title makes the button read 2.
        click(find(root, "第1话"));
        click(find(root, "第2话"));
        Launcher.settle(300);
        click(find(root, "下载 2"));
        Launcher.settle(100);
        // Queuing must start DownloadService, seen as the next started-service intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        awaitIdle();
        List<DownloadTask> done = tasks();
        assertEquals(2, done.size());
        // Chapter 1 is expected to save four pages and chapter 2 three, under zero-padded PNG
        // names.
        assertEquals(List.of("0001.png", "0002.png", "0003.png", "0004.png"), pageNames(done.get(0)));
        assertEquals(List.of("0001.png", "0002.png", "0003.png"), pageNames(done.get(1)));
        for (DownloadTask task : done) {
            assertEquals(task.error, DownloadStatus.Completed, task.status);
        }
        // A restart reads back what index.json keeps.
        DownloadCache.tasksFlow.setValue(List.of());
        ((ManhuaApp) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(done, tasks());
    }

    @Test
    public void twoChaptersRunAtATimeUnderTheForegroundService() throws Exception {
        SocksClient.enabled = false;
        Launcher.prepare();
        // With the sites stopped the page lists are retried for seconds, so the running ones stay running.
        stopSites();
        DownloadCache.tasksFlow.setValue(List.of());
        // Three tasks are queued with two allowed at a time, so two run and the third waits
        // Queued.
        queue(1, 2, 3);
        assertEquals(2, count(DownloadStatus.Running));
        assertEquals(1, count(DownloadStatus.Queued));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The service is built from the recorded intent and created by hand, because Robolectric
        // does not run a started service by itself.
        ServiceController<DownloadService> controller = Robolectric.buildService(DownloadService.class, started).create();
        DownloadService service = controller.get();
        // Creating the service must post a foreground notification, and the service must stay up
        // while tasks are active.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        Launcher.settle(200);
        assertTrue(!shadowOf(service).isStoppedBySelf());
        for (DownloadTask task : tasks()) {
            // Cancelling every task must leave all three Paused, after which the service stops
            // itself.
            DownloadCache.INSTANCE.cancelTask(task.getKey());
        }
        Launcher.settle(200);
        assertEquals(3, count(DownloadStatus.Paused));
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
    }

    @Test
    public void downloadsListPausesResumesDeletesAndOpensDetails() throws Exception {
        SocksClient.enabled = false;
        View root = Launcher.start().getWindow().getDecorView();
        stopSites();
        DownloadCache.tasksFlow.setValue(List.of());
        // With the sites stopped, both tasks stay in the downloading state showing 0 of 0 pages.
        queue(1, 2);
        click(find(root, "下载"));
        Launcher.settle(300);
        assertNotNull(tree(root), find(root, "第1话 · 0/0 · 下载中"));
        // The first pause button found belongs to chapter 1's row, so only chapter 1 shows as
        // paused.
        click(find(root, "暂停"));
        Launcher.settle(200);
        assertNotNull(tree(root), find(root, "第1话 · 0/0 · 已暂停"));
        click(find(root, "全部暂停"));
        Launcher.settle(200);
        assertEquals(2, count(DownloadStatus.Paused));
        // The sites come back before resuming, so both downloads can finish.
        Launcher.prepare();
        click(find(root, "全部继续"));
        awaitIdle();
        assertEquals(2, count(DownloadStatus.Completed));
        assertNotNull(tree(root), find(root, "第1话 · 4/4 · 已完成"));
        File dir = DownloadCache.INSTANCE.chapterDir("copymanga", "xinghailvren", "xinghailvren-c1");
        assertTrue(dir.isDirectory());
        // Delete removes the first row's task and its folder; the folder goes in the background,
        // so the loop waits up to 50 rounds for it.
        click(find(root, "删除"));
        Launcher.settle(200);
        for (int i = 0; i < 50 && dir.exists(); i++) {
            Launcher.settle(50);
        }
        assertTrue(!dir.exists());
        assertEquals(1, tasks().size());
        assertEquals(null, find(root, "第1话 · 4/4 · 已完成"));
        // Details opens the comic's details screen, which must offer the start-reading button.
        click(find(root, "详情"));
        Launcher.settle(2000);
        assertNotNull(tree(root), find(root, "开始阅读"));
    }

    @Test
    public void downloadedChapterReadsWithTheSitesStopped() throws Exception {
        View root = openDetails();
        click(find(root, "下载"));
        Launcher.settle(300);
        click(find(root, "第1话"));
        Launcher.settle(300);
        click(find(root, "下载 1"));
        awaitIdle();
        // The sites stop after the download completes, so the reader can only load pages from
        // disk.
        stopSites();
        click(find(root, "←"));
        Launcher.settle(300);
        click(find(root, "下载"));
        Launcher.settle(300);
        click(find(root, "第1话 · 4/4 · 已完成"));
        Launcher.settle(2000);
        // The title bar must show page 1 of the four downloaded pages, and the first ImageView
        // must hold a drawable.
        assertNotNull(tree(root), find(root, "星海旅人  1/4"));
        assertNotNull(first(root, ImageView.class).getDrawable());
    }

    @Test
    public void aPageThatKeepsFailingLeavesTheTaskFailed() throws Exception {
        SocksClient.enabled = false;
        View root = Launcher.start().getWindow().getDecorView();
        // A folder where page 1 is first written: every try to save page 1 fails.
        new File(DownloadCache.INSTANCE.chapterDir("copymanga", "xinghailvren", "xinghailvren-c2"), "0001.png.tmp").mkdirs();
        DownloadCache.tasksFlow.setValue(List.of());
        // Only chapter 2 is queued, matching the folder blocked above.
        queue(2);
        awaitIdle();
        DownloadTask task = tasks().get(0);
        // After its tries the task ends Failed, and its row must show the error text and a retry
        // button.
        assertEquals(DownloadStatus.Failed, task.status);
        click(find(root, "下载"));
        Launcher.settle(300);
        assertNotNull(tree(root), find(root, task.error));
        assertNotNull(tree(root), find(root, "重试"));
        // Its chapter reads from the site, not from the pages that did land.
        click(find(root, "星海旅人"));
        Launcher.settle(2000);
        click(find(root, "第2话"));
        Launcher.settle(2000);
        assertNotNull(tree(root), find(root, "星海旅人  1/3"));
    }

    @Test
    public void aChapterResumedWhileItsOldJobFinishesKeepsTheLimit() throws Exception {
        SocksClient.enabled = false;
        View root = Launcher.start().getWindow().getDecorView();
        // Chapter 1's first page list waits on oldJob, every later page list on hold.
        CountDownLatch oldJob = new CountDownLatch(1);
        CountDownLatch hold = new CountDownLatch(1);
        CountDownLatch asked = new CountDownLatch(1);
        // The watcher runs for each server request, and only paths containing /chapter2/ block. A
        // count still above zero marks the first such request, which waits on oldJob; later ones
        // see zero and wait on hold. asked tells the test that the first request has arrived.
        SiteServer.watcher = ex -> {
            if (ex.getRequestURI().getPath().contains("/chapter2/")) {
                boolean first = asked.getCount() > 0;
                asked.countDown();
                try {
                    (first ? oldJob : hold).await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        };
        try {
            DownloadCache.tasksFlow.setValue(List.of());
            queue(1);
            // Waits up to 10 seconds for chapter 1's job to block inside the server.
            assertTrue(asked.await(10, TimeUnit.SECONDS));
            click(find(root, "下载"));
            Launcher.settle(300);
            // Pausing and then retrying chapter 1 starts a new job while the old one is still
            // blocked on oldJob.
            click(find(root, "暂停"));
            Launcher.settle(200);
            click(find(root, "重试"));
            Launcher.settle(200);
            // With the resumed chapter 1 already Running, only one of chapters 2 and 3 may start.
            queue(2, 3);
            assertEquals(2, count(DownloadStatus.Running));
            // The paused job ends now; the resumed one still counts toward the two at a time.
            oldJob.countDown();
            Launcher.settle(1000);
            assertEquals(2, count(DownloadStatus.Running));
            assertEquals(1, count(DownloadStatus.Queued));
        } finally {
            // Releasing both latches and cancelling every task unblocks the server threads, so
            // later tests start clean even after a failed assertion.
            SiteServer.watcher = null;
            oldJob.countDown();
            hold.countDown();
            for (DownloadTask task : tasks()) {
                DownloadCache.INSTANCE.cancelTask(task.getKey());
            }
        }
    }
}
