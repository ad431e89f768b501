// Stand-in for Coil's decoder semaphore, which bounds the decodes running at once.
package unnamed;

import java.util.concurrent.Semaphore;

public final class SharedStore extends Semaphore {
    public SharedStore(int permits) {
        super(permits);
    }
}
