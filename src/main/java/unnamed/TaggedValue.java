package unnamed;

/**
 * Pairs a value with the listener handed in alongside it.
 */
public final class TaggedValue implements ValueEntry {

    public final Object value;
    public final WaitHandle listener;

    public TaggedValue(Object value, WaitHandle listener) {
        this.value = value;
        this.listener = listener;
    }
}
