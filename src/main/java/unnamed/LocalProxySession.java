/*
 * Immutable value holding the port and credentials a running local listener was started with.
 */
package unnamed;

/** The built-in proxy's live local SOCKS5 listener: its port and the login it was started with. */
public final class LocalProxySession {
    public final int port;
    public final String username;
    public final String password;

    public LocalProxySession(int port, String username, String password) {
        this.port = port;
        this.username = username;
        this.password = password;
    }
}
