/*
 * Stand-in for the app's two outside feeds, served over HTTPS on this machine's port 443:
 *   https://sources.example/sources.json  the remote source list (SourceRegistry.fetchRemote)
 *   https://updates.example/               the release feed (UpdateCheck): {"version", "url", "notes"}
 *   https://updates.example/manhua-<v>.apk the release's APK (UpdateManager.installUpdate)
 * A run maps both host names to the loopback address (stubs/feeds/hosts via -Djdk.net.hosts.file).
 * The certificate is self-signed, made with the JDK's keytool at start; trust() makes the JVM's
 * HTTPS clients trust it. What the feeds hold is set by the caller: unset answers 404, down 503.
 */
package feeds;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.Executors;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class FeedServer {
    private static final char[] PASS = "feeds-pass".toCharArray();

    /** The remote source list's body, or null for none. */
    public volatile String sources;
    /** The newest release's version name, or null for none. */
    public volatile String version;
    /** While true every request answers 503. */
    public volatile boolean down;

    private final HttpsServer server;
    private final SSLContext clientContext;

    private FeedServer(HttpsServer server, SSLContext clientContext) {
        this.server = server;
        this.clientContext = clientContext;
    }

    public static FeedServer start() {
        try {
            File dir = Files.createTempDirectory("feeds").toFile();
            File store = new File(dir, "feeds.p12");
            Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "feeds", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "30",
                    "-dname", "CN=sources.example", "-ext", "SAN=dns:sources.example,dns:updates.example",
                    "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", new String(PASS),
                    "-keypass", new String(PASS)).redirectErrorStream(true).start();
            keytool.getInputStream().readAllBytes();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keys.load(in, PASS);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASS);
            SSLContext serverContext = SSLContext.getInstance("TLS");
            serverContext.init(kmf.getKeyManagers(), null, null);
            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            trusted.load(null, null);
            trusted.setCertificateEntry("feeds", keys.getCertificate("feeds"));
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trusted);
            SSLContext clientContext = SSLContext.getInstance("TLS");
            clientContext.init(null, tmf.getTrustManagers(), null);

            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
            FeedServer feeds = new FeedServer(server, clientContext);
            server.createContext("/", feeds::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "feed-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            return feeds;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes HttpsURLConnection trust this server's certificate (and only it). */
    public void trust() {
        HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.getSocketFactory());
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        byte[] body = null;
        String current = version;
        if (down) {
            body = null;
        } else if (host.equals("sources.example") && path.equals("/sources.json") && sources != null) {
            body = sources.getBytes(StandardCharsets.UTF_8);
        } else if (host.equals("updates.example") && current != null) {
            String apk = "manhua-" + current + ".apk";
            if (path.equals("/")) {
                // notes is always empty in this stub, whatever the version.
                body = ("{\"version\": \"" + current + "\", \"url\": \"https://updates.example/" + apk + "\", \"notes\": \"\"}")
                        .getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/" + apk)) {
                type = "application/vnd.android.package-archive";
                // The APK body is a short fixed text, not a real package archive as a release feed
                // would serve.
                body = ("PK stand-in APK " + current).getBytes(StandardCharsets.UTF_8);
            }
        }
        int code = body != null ? 200 : down ? 503 : 404;
        byte[] out = body != null ? body : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }
}
