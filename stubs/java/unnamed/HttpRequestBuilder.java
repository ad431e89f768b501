// Stand-in for OkHttp's Request.Builder.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpRequestBuilder {
    private String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private byte[] body;
    private String contentType;

    /** The byte is the merged-class selector of the callers; every value builds the same request. */
    public HttpRequestBuilder(byte kind) {
    }

    public HttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public HttpRequestBuilder header(String name, String value) {
        // Names match case-sensitively here, so "Accept" and "accept" both stay, unlike OkHttp,
        // which replaces either.
        headers.put(name, value);
        return this;
    }

    /** Makes the request a POST of body with the given content type. */
    public HttpRequestBuilder post(byte[] body, String contentType) {
        this.body = body;
        this.contentType = contentType;
        return this;
    }

    public HttpRequest build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new HttpRequest(url, body != null ? "POST" : "GET", new LinkedHashMap<>(headers), body, contentType);
    }
}
