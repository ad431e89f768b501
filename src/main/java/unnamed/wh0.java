/*
 * Picks an item key by kind: kind 6 casts the item to HistoryEntry and returns its book's key().
 * Any other kind treats the item as a SourceEntry and returns its config id.
 */
package unnamed;

/** Keys of the home screen's rows: kind 6 a history entry (its comic's key), kind 1 a source chip (the source id). */
public final class wh0 implements ComposeFunction {
    public final byte kind;

    public wh0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object item) {
        if (kind == 6) {
            return ((HistoryEntry) item).book.key();
        }
        return ((SourceEntry) item).config.id;
    }
}
