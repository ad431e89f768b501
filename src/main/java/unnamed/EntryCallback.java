/*
 * Removes one comic from the history when run, keyed by the id of the entry's book; the stored
 * kind is never read here.
 */
package unnamed;

/** The trailing button of a history row (kind 4): removes the entry from the history. */
public final class EntryCallback implements EffectBlock {
    public final HistoryEntry entry;
    public final byte kind;

    public EntryCallback(HistoryEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object run() {
        CacheStore.removeHistory(entry.book.id());
        return UnitValue.INSTANCE;
    }
}
