// Stand-in for OkHttp's Response.Builder: a copy of a response whose body can be replaced.
package unnamed;

public final class HttpResponseBuilder {
    private final HttpRequest request;
    private final int code;
    private final String message;
    public HttpBody body;

    public HttpResponseBuilder(HttpResponse response) {
        this.request = response.request;
        this.code = response.code;
        this.message = response.message;
        this.body = response.body;
    }

    public HttpResponse build() {
        return new HttpResponse(request, code, message, body);
    }
}
