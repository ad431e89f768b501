/*
 * Decides per host whether the app's connections go direct or through the local SOCKS5 proxy, and
 * supplies the proxy login. The selector calls proxyFor for each URI. proxyFor waits for the proxy
 * session through proxyConfig and records it in session. The default Authenticator reads session
 * when the JDK's SOCKS5 code asks for credentials, so proxyFor must run before the connection it
 * chose authenticates.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Authenticator;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Routes the app's requests. While the built-in proxy is enabled, a request to a host outside
 * bypassDomains goes through the proxy's local SOCKS5 port, logging in with the session's username
 * and password; otherwise it connects directly.
 */
public final class SocksClient {
    /** How long a request waits for the proxy to come up, in milliseconds. */
    private static final long WAIT_MILLIS = 15000L;

    /**
     * While this is false, every host connects directly, whatever proxyConfig holds.
     */
    public static volatile boolean enabled;
    /** Given the longest wait in milliseconds (a Long), returns the live LocalProxySession or null. */
    public static volatile Task proxyConfig;
    /** Domains reached directly, each with its subdomains (e.g. "zaimanhua.com"). */
    public static volatile Set bypassDomains = Collections.emptySet();
    /** The session whose login the SOCKS5 handshake uses. */
    private static volatile LocalProxySession session;

    /** The proxy choice for the app's HTTP client. */
    public static final ProxySelector selector = new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            try {
                // One proxy per URI: either NO_PROXY or the loopback SOCKS port.
                return Collections.singletonList(proxyFor(uri.getHost()));
            } catch (IOException e) {
                // HttpCall unwraps this and throws the IOException itself.
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    };

    static {
        // The JDK's SOCKS5 client asks the default Authenticator for the login, naming "SOCKS5".
        Authenticator.setDefault(new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                LocalProxySession current = session;
                // Hands out the login only for a SOCKS5 request to the current session's port, so
                // other protocols or ports asking the default Authenticator get nothing.
                if (current == null || !"SOCKS5".equals(getRequestingProtocol()) || getRequestingPort() != current.port) {
                    return null;
                }
                // A null password becomes an empty one.
                String password = current.password != null ? String.valueOf(current.password) : "";
                return new PasswordAuthentication(String.valueOf(current.username), password.toCharArray());
            }
        });
    }

    private SocksClient() {
    }

    /** Proxy.NO_PROXY for a direct host or while the proxy is off, else the local SOCKS5 proxy. */
    public static Proxy proxyFor(String host) throws IOException {
        Task config = proxyConfig;
        // Hosts are checked against bypassDomains before any waiting, so direct hosts never block
        // on the proxy.
        if (!enabled || config == null || host == null || isDirect(host)) {
            return Proxy.NO_PROXY;
        }
        // Blocks for up to WAIT_MILLIS (15 s) for the session; null means the proxy never came up
        // and is reported as ProxyDisconnectedException.
        LocalProxySession current = (LocalProxySession) config.invoke(WAIT_MILLIS);
        if (current == null) {
            throw new ProxyDisconnectedException();
        }
        // Stored before returning, so the Authenticator sees this session's login when the
        // connection opens.
        session = current;
        return new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(InetAddress.getLoopbackAddress(), current.port));
    }

    private static boolean isDirect(String host) {
        String name = host.toLowerCase(Locale.ROOT);
        for (Object domain : bypassDomains) {
            String direct = String.valueOf(domain);
            // Only the host is lowercased, so entries are matched exactly as written. With
            // "zaimanhua.com", both "zaimanhua.com" and "i.zaimanhua.com" match, but
            // "xzaimanhua.com" does not, because a dot must come before the domain.
            if (name.equals(direct) || name.endsWith("." + direct)) {
                return true;
            }
        }
        return false;
    }
}
