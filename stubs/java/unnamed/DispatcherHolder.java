// Stand-in for kotlinx.coroutines.Dispatchers under the names the files read.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher standard = Dispatchers.getDefault();
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher main = Dispatchers.getMain();

    private DispatcherHolder() {
    }
}
