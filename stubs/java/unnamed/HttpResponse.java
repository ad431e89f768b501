// Stand-in for OkHttp's Response. request is the request as finally served (its url is the URL after
// redirects).
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class HttpResponse implements Closeable {
    public final HttpRequest request;
    public final int code;
    public final String message;
    public final HttpBody body;

    public HttpResponse(HttpRequest request, int code, String message, HttpBody body) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.body = body;
    }

    /** True for a 2xx status. */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public HttpResponseBuilder newBuilder() {
        return new HttpResponseBuilder(this);
    }

    @Override
    public void close() {
        // A null body is skipped quietly, unlike OkHttp, which throws IllegalStateException when a
        // response without a body is closed.
        if (body != null) {
            try {
                body.close();
            } catch (IOException ignored) {
                // Nothing is left to read from a body that fails to close.
            }
        }
    }
}
