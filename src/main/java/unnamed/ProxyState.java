/*
 * Four states in declaration order; ProcessWorker's supervisor sets Failed before each retry.
 */
package unnamed;

/** The built-in proxy's state: off, starting, connected, or failed (the supervisor retries). */
public enum ProxyState {
    Off,
    Starting,
    Ready,
    Failed
}
