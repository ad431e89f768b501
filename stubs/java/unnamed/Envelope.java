// Stand-in for Compose's ReadonlySnapshot(id, invalid, readObserver) as TimestampMapper builds it.
package unnamed;

public class Envelope extends StateSnapshot {
    public final long id;
    public final Event invalid;
    public final Object readObserver;

    public Envelope(long id, Event invalid, Object readObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
    }
}
