// Stand-in for a kotlinx Channel under its short name hg; c sends without suspending (trySend).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class hg {
    public final Channel<Object> channel;

    public hg(int capacity) {
        this.channel = ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    /** Sends value if the channel has room; false when it is full or closed. */
    public static boolean c(hg target, Object value) {
        try {
            return target.channel.offer(value);
        } catch (Throwable closed) {
            return false;
        }
    }
}
