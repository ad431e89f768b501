// Stand-in for the HTTP libraries' status exception (Coil's and Retrofit's HttpException): a response
// that came back with a status outside 2xx.
package unnamed;

import java.io.IOException;

public final class HttpException extends IOException {
    public final int code;

    public HttpException(int code) {
        super("HTTP " + code);
        this.code = code;
    }
}
