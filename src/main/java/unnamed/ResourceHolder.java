/*
 * Abstract CoroutineDispatcher that is also Closeable. Its static block touches
 * CoroutineDispatcher.KEY when the class loads.
 */
package unnamed;

import java.io.Closeable;

public abstract class ResourceHolder extends CoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        CoroutineDispatcher.KEY.getClass();
    }
}
