/*
 * Forwards a card click to the callbacks' openBook with the stored book.
 */
package unnamed;

/** A click on a comic card: kind 4 a comic, kind 6 a comic found in several sources (a BookGroup). */
public final class BookAction implements EffectBlock {
    public final ItemCallbacks callbacks;
    public final Object book;
    public final byte kind;

    public BookAction(ItemCallbacks callbacks, Object book, byte kind) {
        this.callbacks = callbacks;
        this.book = book;
        this.kind = kind;
    }

    @Override
    public Object run() {
        // kind does not change the call; the book is passed on as stored, either a BookInfo or a
        // BookGroup.
        callbacks.openBook(book);
        return UnitValue.INSTANCE;
    }
}
