// Stand-in for kotlinx.coroutines.flow.MutableStateFlow as ManhuaApp names it; MutableState2 is
// its one implementation. update(expect, value) sets value when expect is null, else only while
// the current value equals expect.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface ValueFlow extends MutableStateFlow<Object>, FlowState {
    void update(Object expect, Object value);
}
