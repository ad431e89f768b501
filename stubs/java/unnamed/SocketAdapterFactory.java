// Stand-in for OkHttp's DeferredSocketAdapter.Factory: recognises a provider's sockets and makes their
// adapter.
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean isConscrypt(SSLSocket socket);

    SocketAdapter getSocketAdapter(SSLSocket socket) throws NoSuchMethodException;
}
