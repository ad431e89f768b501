/*
 * Creates one HttpClient with SocksClient.selector and the two fixed numbers shown when the class
 * loads, and shared returns that same instance to every caller.
 */
package unnamed;

/**
 * Holds the app's one HTTP client, which routes each request as SocksClient decides.
 */
public final class HttpClients {
    private static final HttpClient shared = new HttpClient(SocksClient.selector, 15000, 30000);

    private HttpClients() {
    }

    public static HttpClient shared() {
        return shared;
    }
}
