// Stand-in for kotlinx.coroutines.channels.Channel's default buffer capacity.
package unnamed;

import kotlinx.coroutines.channels.Channel;

public final class CoroutineConstants {
    public static final int DEFAULT_CAPACITY = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();

    private CoroutineConstants() {
    }
}
