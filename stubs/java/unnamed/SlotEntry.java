// Stand-in for kotlinx.coroutines.ThreadContextElement as the files name it.
package unnamed;

import kotlinx.coroutines.ThreadContextElement;

public interface SlotEntry extends ThreadContextElement<Object> {
}
