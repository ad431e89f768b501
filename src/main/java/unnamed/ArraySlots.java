/*
 * Holds parallel key and SlotEntry arrays of one fixed size, an entry count, and a coroutine
 * context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ArraySlots {

    public final Object[] keys;
    public final SlotEntry[] values;
    public int entries;
    public final CoroutineContext scope;

    public ArraySlots(int size, CoroutineContext scope) {
        this.scope = scope;
        this.keys = new Object[size];
        this.values = new SlotEntry[size];
    }
}
