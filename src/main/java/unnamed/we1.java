/*
 * Maps a Label item to its id for use as a lazy-list item key, whatever kind holds.
 */
package unnamed;

/** Key of a chapter in the reader's chapter dialog (kind 7): its id. */
public final class we1 implements ComposeFunction {
    public final byte kind;

    public we1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object item) {
        return ((Label) item).id;
    }
}
