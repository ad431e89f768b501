/*
 * Brings the app up in Robolectric against the local comic sites and captures what it shows.
 * prepare starts the SiteServer once, writes sources.json and reloads the source registry. start
 * then builds MainActivity and settles the main looper. launch prints the decor view tree and
 * renders it to a PNG. The other test classes also use the static sites server and these helpers,
 * so prepare must run before any activity is built.
 */
package dev.bridavex.manhua;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import sites.SiteServer;
import unnamed.BoxComposable;
import unnamed.CharUtils;
import unnamed.SourceRegistry;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user would, in Robolectric (its Android host here): the stand-in comic sites
 * run, files/sources.json points at them, then ManhuaApp and MainActivity start; the launcher lets
 * the main looper settle, prints the view tree and writes the window to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    /**
     * Started once on an ephemeral port and reused by every later prepare call, so all tests in
     * the JVM see the same port in their URLs.
     */
    public static SiteServer sites;

    /** The host's part before the activity starts: sites up, sources.json written and loaded. */
    public static ManhuaApp prepare() throws Exception {
        if (sites == null) {
            sites = SiteServer.start(0);
        }
        ManhuaApp app = (ManhuaApp) RuntimeEnvironment.getApplication();
        // Native library lookups by the app resolve under stubs/hysteria in the working directory,
        // not under the path Robolectric set.
        app.getApplicationInfo().nativeLibraryDir = new File("stubs/hysteria").getAbsolutePath();
        SiteServer.writeSourcesJson(app.getFilesDir(), sites);
        // ManhuaApp.onCreate ran before the file was there: load it the way onCreate does.
        SourceRegistry.configs = BoxComposable.parseSources(CharUtils.readFileText(new File(app.getFilesDir(), "sources.json")));
        SourceRegistry.INSTANCE.rebuild();
        return app;
    }

    /** Runs the main looper until it is idle and no background work posts more, or until the time is up. */
    public static void settle(long millis) throws Exception {
        // Always runs for the whole budget. Each round advances the looper clock 50 ms, then
        // sleeps 50 ms of real time so background threads can post results, so settle(3000) makes
        // at most about 60 rounds. A final idle runs whatever is still queued.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static MainActivity start() throws Exception {
        prepare();
        // setup() drives create, start, resume and the first layout; the 3 s settle then lets the
        // first screen load from the sites.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(3000);
        return controller.get();
    }

    /**
     * Depth-first, one line per view, two more spaces per level. Non-empty TextView text is quoted
     * and clickable views get [clickable], so a clickable child TextView prints as two spaces,
     * TextView, its quoted text, then [clickable].
     */
    public static void printTree(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.isClickable()) {
            out.append(" [clickable]");
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    public static void screenshot(View root, File file) throws Exception {
        // Exact 480x800 bounds, the same as ReaderTest.layout, so screenshots do not depend on the
        // host's default window size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void launch() throws Exception {
        MainActivity activity = start();
        View root = activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder();
        printTree(root, "", tree);
        System.out.println(tree);
        screenshot(root, new File("target/screen.png"));
    }
}
