/*
 * Turns a tap on a history entry into a callback: run sends kind 2 to showEntry and every other
 * kind, 0 and 1 included, to openEntry, then returns the unit value its caller expects.
 */
package unnamed;

/**
 * Clicks on a history entry: kind 1 a row's tap and kind 0 a tile's tap continue reading, kind 2
 * a row's long press shows the comic's details.
 */
public final class EntryAction implements EffectBlock {
    public final ItemCallbacks callbacks;
    public final HistoryEntry entry;
    public final byte kind;

    public EntryAction(ItemCallbacks callbacks, HistoryEntry entry, byte kind) {
        this.callbacks = callbacks;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (kind == 2) {
            callbacks.showEntry(entry);
        } else {
            callbacks.openEntry(entry);
        }
        return UnitValue.INSTANCE;
    }
}
