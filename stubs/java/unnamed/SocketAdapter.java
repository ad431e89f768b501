// Stand-in for OkHttp's SocketAdapter, the TLS socket helper of one provider.
package unnamed;

public interface SocketAdapter {
}
