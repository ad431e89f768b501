// Stand-in for OkHttp's RealCall: runs one request with HttpURLConnection, going through the proxy the
// client's ProxySelector picks for each hop and following redirects across hosts and schemes.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public final class HttpCall {
    private static final int MAX_FOLLOW_UPS = 20;

    private final HttpClient client;
    private final HttpRequest request;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    public HttpResponse execute() throws IOException {
        HttpRequest current = request;
        for (int followUps = 0; ; followUps++) {
            HttpURLConnection connection = open(current);
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            // Status 300 is not treated as a redirect here, unlike OkHttp, which follows it too.
            boolean redirect = code == 301 || code == 302 || code == 303 || code == 307 || code == 308;
            // Once MAX_FOLLOW_UPS redirects are followed, the redirect response itself is
            // returned, unlike OkHttp, which throws ProtocolException.
            if (!redirect || location == null || followUps == MAX_FOLLOW_UPS) {
                return response(current, connection, code);
            }
            connection.disconnect();
            String next = new URL(new URL(current.url), location).toString();
            // 307 and 308 repeat the request as it was; the others turn it into a GET.
            boolean keep = code == 307 || code == 308;
            // Every header goes on to the next hop, even to another host, unlike OkHttp, which
            // drops Authorization when a redirect changes host.
            current = new HttpRequest(next, keep ? current.method : "GET", current.headers,
                    keep ? current.body : null, keep ? current.contentType : null);
        }
    }

    private HttpURLConnection open(HttpRequest request) throws IOException {
        URL url = new URL(request.url);
        Proxy proxy = Proxy.NO_PROXY;
        if (client.proxySelector != null) {
            List<Proxy> proxies;
            try {
                proxies = client.proxySelector.select(url.toURI());
            } catch (UncheckedIOException e) {
                // A selector reports a proxy it cannot provide this way.
                throw e.getCause();
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            // Only the first proxy is tried, unlike OkHttp, which moves on to the next when a
            // connection fails.
            if (!proxies.isEmpty()) {
                proxy = proxies.get(0);
            }
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection(proxy);
        connection.setConnectTimeout(client.connectTimeoutMillis);
        connection.setReadTimeout(client.readTimeoutMillis);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod(request.method);
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (request.body != null) {
            connection.setDoOutput(true);
            if (request.contentType != null) {
                connection.setRequestProperty("Content-Type", request.contentType);
            }
            connection.setFixedLengthStreamingMode(request.body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.body);
            }
        }
        return connection;
    }

    private static HttpResponse response(HttpRequest request, HttpURLConnection connection, int code) throws IOException {
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) {
            in = new ByteArrayInputStream(new byte[0]);
        } else if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
            in = new GZIPInputStream(in);
        }
        HttpBody body = new HttpBody(in, charsetOf(connection.getContentType()));
        return new HttpResponse(request, code, connection.getResponseMessage(), body);
    }

    private static Charset charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.regionMatches(true, 0, "charset=", 0, 8)) {
                    try {
                        return Charset.forName(part.substring(8).replace("\"", "").trim());
                    } catch (RuntimeException ignored) {
                        // An unknown charset name falls back to UTF-8.
                    }
                }
            }
        }
        return StandardCharsets.UTF_8;
    }
}
