// Stand-in for an owner that registers entries (a.b(entry)) and flags it in state b (unidentified).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ip0 {
    public final Entries a = new Entries();
    public final SnapshotMutableState b = new SnapshotMutableState(Boolean.FALSE, null);

    public static final class Entries {
        public final List<gp0> items = new ArrayList<>();

        public void b(gp0 entry) {
            items.add(entry);
        }
    }
}
