/*
 * An immutable pair of a value and a continuation, exposed as a value entry.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TaggedValue implements ValueEntry {

    public final Object value;
    public final Continuation listener;

    public TaggedValue(Object value, Continuation listener) {
        this.value = value;
        this.listener = listener;
    }
}
