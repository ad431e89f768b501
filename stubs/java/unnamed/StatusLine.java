// Stand-in for OkHttp's StatusLine: protocol, code and message of an HTTP/1 response.
package unnamed;

public final class StatusLine {
    public final HttpProtocol protocol;
    public final int code;
    public final String message;

    public StatusLine(HttpProtocol protocol, int code, String message) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return (protocol == HttpProtocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1") + ' ' + code + ' ' + message;
    }
}
