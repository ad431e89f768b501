// Stand-in for OkHttp's Request: method, URL, headers and an optional body.
package unnamed;

import java.util.Map;

public final class HttpRequest {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    /** Null for a GET. */
    public final byte[] body;
    public final String contentType;

    public HttpRequest(String url, String method, Map<String, String> headers, byte[] body, String contentType) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
    }
}
