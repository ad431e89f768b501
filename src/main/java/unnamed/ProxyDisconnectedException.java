/*
 * An IOException with a fixed message, so callers that handle I/O failures catch it along with
 * them.
 */
package unnamed;

import java.io.IOException;

/** A request meant to go through the built-in proxy while it has no live session. */
public final class ProxyDisconnectedException extends IOException {
    public ProxyDisconnectedException() {
        super("\u4ee3\u7406\u672a\u8fde\u63a5");
    }
}
