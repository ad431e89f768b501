/*
 * Maps a BookInfo item to its key() for use as a lazy-list item key; kind is stored but not
 * consulted.
 */
package unnamed;

/** Key of a comic in the switch-source dialog's list (kind 10): its key. */
public final class mm implements ComposeFunction {
    public final byte kind;

    public mm(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object item) {
        return ((BookInfo) item).key();
    }
}
