// Stand-in for OkHttp's OkHttpClient: the settings a call is made with (proxy choice and timeouts).
package unnamed;

import java.net.ProxySelector;

public final class HttpClient {
    /** Picks the proxy for each request, or null to connect directly. */
    public final ProxySelector proxySelector;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;

    public HttpClient(ProxySelector proxySelector, int connectTimeoutMillis, int readTimeoutMillis) {
        this.proxySelector = proxySelector;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }
}
