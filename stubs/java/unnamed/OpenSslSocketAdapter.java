// Stand-in for OkHttp's AndroidSocketAdapter over an OpenSSLSocketImpl class.
package unnamed;

public final class OpenSslSocketAdapter implements SocketAdapter {
    public final Class<?> socketClass;

    public OpenSslSocketAdapter(Class<?> socketClass) {
        this.socketClass = socketClass;
    }
}
