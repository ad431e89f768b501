/*
 * Wraps the shared HTTP client in blocking helpers. Each public method builds a request from the
 * URL and optional headers and runs it through execute. It reads the body as text or bytes inside
 * try-with-resources, so the response is closed. A response whose isSuccessful is false is closed
 * and turned into an HttpException carrying the status code, so callers receive only the bodies of
 * successful responses.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The source engines' HTTP calls, made with the app's client: each request carries the caller's
 * headers, and a status outside 2xx throws HttpException with the code.
 */
public final class HttpFetcher {
    public static final LazyValue client = new LazyValue(HttpClients::shared);

    private HttpFetcher() {
    }

    /** GETs url and returns the body as text. */
    public static String get(String url, Map<String, String> headers) throws IOException {
        return (String) fetchWithFinalUrl(url, headers).second;
    }

    /** GETs url and returns the URL after any redirects paired with the body text. */
    public static Pair fetchWithFinalUrl(String url, Map<String, String> headers) throws IOException {
        // The body is read inside the try block, before the response is closed.
        try (HttpResponse response = execute(request(url, headers))) {
            return new Pair(response.request.url, response.body.string());
        }
    }

    /** GETs url and returns the body bytes, e.g. a page image. */
    public static byte[] getBytes(String url, Map<String, String> headers) throws IOException {
        try (HttpResponse response = execute(request(url, headers))) {
            return response.body.bytes();
        }
    }

    /** POSTs body (e.g. a GraphQL query) with the content type and returns the response text. */
    public static String post(String url, Map<String, String> headers, String contentType, String body) throws IOException {
        // The body is encoded as UTF-8 whatever charset contentType names.
        HttpRequestBuilder builder = request(url, headers).post(body.getBytes(StandardCharsets.UTF_8), contentType);
        try (HttpResponse response = execute(builder)) {
            return response.body.string();
        }
    }

    private static HttpRequestBuilder request(String url, Map<String, String> headers) {
        HttpRequestBuilder builder = new HttpRequestBuilder((byte) 0).url(url);
        // null headers simply adds none.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder;
    }

    private static HttpResponse execute(HttpRequestBuilder builder) throws IOException {
        HttpResponse response = new HttpCall((HttpClient) client.getValue(), builder.build()).execute();
        // Closes the unsuccessful response before throwing, so its body isn't left open.
        if (!response.isSuccessful()) {
            response.close();
            throw new HttpException(response.code);
        }
        return response;
    }
}
