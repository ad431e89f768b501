// Stand-in for kotlinx.coroutines.flow.FlowCollector under its short name yc0.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface yc0 extends FlowCollector<Object> {
}
