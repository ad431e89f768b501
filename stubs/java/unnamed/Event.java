// Stand-in for Compose's SnapshotIdSet: the set of snapshot ids a snapshot sees as invalid.
package unnamed;

import java.util.TreeSet;

public class Event {
    public final TreeSet<Long> ids = new TreeSet<>();

    public Event() {
    }
}
