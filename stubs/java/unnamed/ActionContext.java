// Stand-in for the coroutine scope the files hand to Action.apply and Runner.launch.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ActionContext extends CoroutineScope {
}
