// Stand-in for the holder of the ComponentCallbacks a Compose view registers while attached.
package unnamed;

import android.content.ComponentCallbacks;

public class CallbacksHolder {
    public final ComponentCallbacks callbacks;
    public boolean registered;

    public CallbacksHolder(ComponentCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
