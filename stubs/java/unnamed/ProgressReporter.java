// Stand-in for a kotlinx ProducerScope as PageFileCreator.kt reads it: the channel progress goes to.
package unnamed;

import kotlinx.coroutines.channels.SendChannel;

public interface ProgressReporter {
    SendChannel<Object> channel();
}
