/*
 * Immutable value type for one proxy server entry. The constructor stores every field, and isValid
 * checks that the node can be dialled. equals and hashCode compare all ten fields, so two nodes
 * are equal only when every setting matches. ImportConfirmContent.saveNodes writes every field
 * except serverName to JSON.
 */
package unnamed;

import java.util.Objects;

/**
 * A Hysteria2 server the built-in proxy connects to, as a hy2:// link or a saved JSON node
 * describes it. hopPorts is the port-hopping range ("20000-30000", empty for none); serverName
 * is the TLS SNI (empty for the host).
 */
public final class Hysteria2Node {
    public static final Hysteria2NodeCompanion Companion = new Hysteria2NodeCompanion();

    public final String name;
    public final String host;
    public final int port;
    public final String hopPorts;
    public final int hopInterval;
    public final String password;
    public final String serverName;
    public final boolean insecure;
    public final String obfsPassword;
    public final String pinSha256;

    public Hysteria2Node(String name, String host, int port, String hopPorts, int hopInterval, String password,
            String serverName, boolean insecure, String obfsPassword, String pinSha256) {
        this.name = name;
        this.host = host;
        this.port = port;
        this.hopPorts = hopPorts;
        this.hopInterval = hopInterval;
        this.password = password;
        this.serverName = serverName;
        this.insecure = insecure;
        this.obfsPassword = obfsPassword;
        this.pinSha256 = pinSha256;
    }

    /** A node can be dialled when it names a host and a port in 1..65535. */
    public boolean isValid() {
        // The host is trimmed, so a blank host is invalid; port 0 or 70000 fails and 443 passes; a
        // null host would throw here.
        return !host.trim().isEmpty() && port > 0 && port <= 65535;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Hysteria2Node)) {
            return false;
        }
        Hysteria2Node n = (Hysteria2Node) o;
        // Calls equals on each string field of this node, so those fields must be non-null.
        return name.equals(n.name) && host.equals(n.host) && port == n.port && hopPorts.equals(n.hopPorts)
                && hopInterval == n.hopInterval && password.equals(n.password) && serverName.equals(n.serverName)
                && insecure == n.insecure && obfsPassword.equals(n.obfsPassword) && pinSha256.equals(n.pinSha256);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, host, port, hopPorts, hopInterval, password, serverName, insecure, obfsPassword, pinSha256);
    }

    @Override
    public String toString() {
        return "Hysteria2Node(name=" + name + ", host=" + host + ", port=" + port + ", hopPorts=" + hopPorts + ")";
    }
}
