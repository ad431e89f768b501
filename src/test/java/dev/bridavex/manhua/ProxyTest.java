/*
 * Drives the built-in Hysteria2 proxy end to end: importing nodes through the settings dialog, the
 * on/off switch, and per-source routing through the running client, including its restart after
 * the process dies. Each test calls Launcher.prepare, then startApp rewrites sources.json, re-runs
 * ManhuaApp.onCreate and opens the 设置 tab. startApp also installs a SiteServer watcher that
 * records, per site, which process opened the connection. The watcher writes into via from the
 * site server's request handling, so via is a concurrent map. stopClient resets the static watcher
 * and client state after every test.
 */
package dev.bridavex.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sites.SiteServer;
import unnamed.Hysteria2Node;
import unnamed.Hysteria2Service;
import unnamed.ProxyState;
import unnamed.SourceRegistry;

/** The built-in proxy with the stand-in client: nodes, the switch, start, routing and restart. */
@RunWith(RobolectricTestRunner.class)
public class ProxyTest {
    /** Which process sent each site's last request: "direct" (this one) or "proxy" (the client). */
    private final Map<String, String> via = new ConcurrentHashMap<>();

    /**
     * Starts the app as a fresh process would (static proxy state outlives Robolectric's app),
     * with copymanga (route proxy) on localhost and zaimanhua (route direct) on 127.0.0.1.
     */
    private MainActivity startApp(ManhuaApp app) throws Exception {
        Path sources = new File(app.getFilesDir(), "sources.json").toPath();
        String site = "127.0.0.1:" + Launcher.sites.port() + "/copymanga";
        Files.write(sources, new String(Files.readAllBytes(sources), StandardCharsets.UTF_8)
                .replace(site, site.replace("127.0.0.1", "localhost")).getBytes(StandardCharsets.UTF_8));
        // Reset together with the onCreate call below, because static fields carry over from
        // earlier tests while the application object is new.
        Hysteria2Service.appContext = null;
        app.onCreate();
        // Keyed by the first path segment: /copymanga/search splits into "", "copymanga",
        // "search", so the key is copymanga. A later request to the same site replaces the value.
        SiteServer.watcher = ex -> via.put(ex.getRequestURI().getPath().split("/")[1], origin(ex));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle(1000);
        // The proxy controls live on the 设置 tab, so every test starts there.
        ScreensTest.click(ScreensTest.find(activity.getWindow().getDecorView(), "设置"));
        Launcher.settle(500);
        return activity;
    }

    @After
    public void stopClient() {
        // Runs even when a test fails, so the next test never inherits a watcher or a running
        // client; the state is forced to Off.
        SiteServer.watcher = null;
        Hysteria2Service.stopAndSetState(ProxyState.Off);
    }

    /**
     * The exchange's remote port is the sender's local port. It is matched against this JVM's
     * sockets first, then the client process's, giving ? when neither owns it or no client runs.
     * An IOException becomes the recorded value, so a later assertEquals on via prints the error.
     */
    private static String origin(HttpExchange ex) {
        try {
            Process client = Hysteria2Service.process;
            int port = ex.getRemoteAddress().getPort();
            return owns(ProcessHandle.current().pid(), port) ? "direct"
                    : client != null && owns(client.pid(), port) ? "proxy" : "?";
        } catch (IOException e) {
            return e.toString();
        }
    }

    /** Whether process pid holds the TCP socket whose local port is port (Linux /proc). */
    private static boolean owns(long pid, int port) throws IOException {
        // Gathers the link target of every open descriptor of pid, such as socket:[12345], into
        // one string that is searched below.
        StringBuilder sockets = new StringBuilder();
        for (File fd : new File("/proc/" + pid + "/fd").listFiles()) {
            try {
                sockets.append(Files.readSymbolicLink(fd.toPath())).append(' ');
            } catch (IOException closed) {
                // The descriptor closed while listing.
            }
        }
        // Both the IPv4 and IPv6 tables are checked. In each row, field 1 is the local address and
        // port in hex and field 9 the socket inode; port 8443 must end with :20FB. The header row
        // never matches this pattern.
        for (String table : new String[]{"/proc/net/tcp", "/proc/net/tcp6"}) {
            for (String line : Files.readAllLines(Paths.get(table))) {
                String[] f = line.trim().split("\\s+");
                if (f[1].endsWith(String.format(":%04X", port)) && sockets.indexOf("socket:[" + f[9] + "]") >= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Polls the service's state flow about every 100 ms of settling and fails with the current
     * state once the deadline passes. The extra 300 ms lets the screen catch up with the new
     * state.
     */
    private static void await(ProxyState state, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (Hysteria2Service.stateFlow.getValue() != state) {
            assertTrue("waiting for " + state + ", is " + Hysteria2Service.stateFlow.getValue(), System.currentTimeMillis() < end);
            Launcher.settle(100);
        }
        Launcher.settle(300);
    }

    /**
     * The most recently shown dialog, such as the one opened by 导入节点.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Types into the dialog's first EditText, confirms with 确定, and allows 2.5 s for parsing or a
     * subscription fetch before anything is checked.
     */
    private static void importText(String text) throws Exception {
        ScreensTest.first(dialog(), EditText.class).setText(text);
        Launcher.settle(200);
        ScreensTest.click(ScreensTest.find(dialog(), "确定"));
        Launcher.settle(2500);
    }

    @Test
    public void importsNodesKeepsThemAndRestoresTheDefault() throws Exception {
        ManhuaApp app = Launcher.prepare();
        // Loopback-only subscription server on an ephemeral port, stopped in the finally block.
        HttpServer subscription = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The served body is the link, CRLF included, run through the MIME Base64 encoder.
        byte[] body = Base64.getMimeEncoder().encode("hysteria2://s3cret@sub.example:8443/?insecure=1\r\n".getBytes(StandardCharsets.UTF_8));
        subscription.createContext("/sub", ex -> {
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        subscription.start();
        try {
            View root = startApp(app).getWindow().getDecorView();
            SharedPreferences prefs = app.getSharedPreferences("builtin_proxy", 0);
            ScreensTest.click(ScreensTest.find(root, "导入节点"));
            Launcher.settle(300);
            importText("hy2://pw%40x@hy2.example:443,20000-30000/?sni=cdn.example&obfs=salamander&obfs-password=ob#%E4%B8%9C%E4%BA%AC\n"
                    + "HYSTERIA2://pw2@[2001:db8::1]:8443?insecure=1&hopInterval=15s#b");
            List<?> nodes = Hysteria2Service.loadUserNodes();
            // The saved pref string is the failure message, so a count mismatch shows what was
            // stored.
            assertEquals(prefs.getString("user_nodes", ""), 2, nodes.size());
            Hysteria2Node first = (Hysteria2Node) nodes.get(0);
            assertEquals("东京 hy2.example 443 20000-30000 pw@x ob", String.join(" ", first.name, first.host,
                    String.valueOf(first.port), first.hopPorts, first.password, first.obfsPassword));
            assertEquals("cdn.example", ((Hysteria2Node) Hysteria2Service.userNodes.get(0)).serverName);
            // The IPv6 host is kept without its brackets.
            assertEquals("2001:db8::1", ((Hysteria2Node) nodes.get(1)).host);
            assertNotNull(ScreensTest.tree(root), ScreensTest.find(root, "节点：东京"));
            await(ProxyState.Ready, 20000); // the client took the config for hopping ports, SNI and obfs

            ScreensTest.click(ScreensTest.find(root, "导入节点"));
            Launcher.settle(300);
            // Text with no link leaves the dialog open with an error and keeps the two saved
            // nodes.
            importText("no link here");
            assertNotNull(ScreensTest.tree(dialog()), ScreensTest.find(dialog(), "没有找到可用的节点"));
            assertEquals(2, Hysteria2Service.loadUserNodes().size());

            // A URL is fetched as a subscription. Its single node replaces both earlier nodes, and
            // with no fragment it takes the default name.
            importText("http://127.0.0.1:" + subscription.getAddress().getPort() + "/sub");
            nodes = Hysteria2Service.loadUserNodes();
            assertEquals(1, nodes.size());
            assertEquals("sub.example", ((Hysteria2Node) nodes.get(0)).host);
            assertNotNull(ScreensTest.tree(root), ScreensTest.find(root, "节点：Hysteria2 节点"));

            // 恢复默认 removes the user_nodes key altogether, and the screen then shows that no node
            // is selected.
            ScreensTest.click(ScreensTest.find(root, "恢复默认"));
            Launcher.settle(1000);
            assertNull(prefs.getString("user_nodes", null));
            assertNotNull(ScreensTest.tree(root), ScreensTest.find(root, "未选择节点"));
        } finally {
            subscription.stop(0);
        }
    }

    @Test
    public void switchedOffEverySourceGoesDirect() throws Exception {
        ManhuaApp app = Launcher.prepare();
        View root = startApp(app).getWindow().getDecorView();
        // A fresh start has the proxy on.
        assertTrue(Hysteria2Service.isEnabled());
        ScreensTest.first(root, Switch.class).performClick();
        Launcher.settle(1000);
        assertFalse(app.getSharedPreferences("builtin_proxy", 0).getBoolean("enabled", true));
        assertNotNull(ScreensTest.tree(root), ScreensTest.find(root, "已关闭，片源直连"));
        // With the switch off, copymanga, a proxied source, is fetched from this JVM's own socket.
        assertEquals(1, SourceRegistry.findEngine("copymanga").search("星海").size());
        assertEquals("direct", via.get("copymanga"));
    }

    @Test
    public void startsRoutesThroughTheClientAndRestartsIt() throws Exception {
        ManhuaApp app = Launcher.prepare();
        // The node is stored before startApp, so onCreate loads it and the client starts without
        // the import dialog. Its empty name yields the default label checked below.
        app.getSharedPreferences("builtin_proxy", 0).edit()
                .putString("user_nodes", "[{\"name\":\"\",\"server\":\"hy2.example\",\"port\":443,\"password\":\"pw\"}]").commit();
        // An unrelated file in the no-backup directory that must survive the client's start; the
        // || also accepts a file left by an earlier run.
        File other = new File(app.getNoBackupFilesDir(), "other");
        assertTrue(other.createNewFile() || other.exists());
        View root = startApp(app).getWindow().getDecorView();

        // These searches run before Ready is awaited: copymanga must go through the client process
        // and zaimanhua must stay direct.
        assertEquals(1, SourceRegistry.findEngine("copymanga").search("星海").size());
        assertEquals("proxy", via.get("copymanga"));
        assertEquals(1, SourceRegistry.findEngine("zaimanhua").search("星海").size());
        assertEquals("direct", via.get("zaimanhua"));
        assertTrue(other.exists());
        await(ProxyState.Ready, 1000);
        assertNotNull(ScreensTest.tree(root), ScreensTest.find(root, "已连接"));
        assertNotNull(ScreensTest.tree(root), ScreensTest.find(root, "节点：Hysteria2 节点"));

        // Killing the client must show Failed with the reconnect banner, then a restart to Ready
        // within 30 s. After that, copymanga again goes through the new process.
        Hysteria2Service.process.destroy();
        await(ProxyState.Failed, 5000);
        assertNotNull(ScreensTest.tree(root), ScreensTest.find(root, "代理连接中断，正在重连…"));
        await(ProxyState.Ready, 30000);
        assertNull(ScreensTest.tree(root), ScreensTest.find(root, "代理连接中断，正在重连…"));
        assertEquals(1, SourceRegistry.findEngine("copymanga").search("星海").size());
        assertEquals("proxy", via.get("copymanga"));
    }
}
