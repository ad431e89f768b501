// Stand-in for Compose's AndroidComposeView as a node owner: its snapshot observer runs the block
// at once (reads are not tracked; every pass runs every body anyway).
package unnamed;

import kotlin.jvm.functions.Function0;

public class PlatformOwner {
    private final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    public static final class SnapshotObserver {
        public final Reads observer = new Reads();
    }

    public static final class Reads {
        public void observeReads(Object scope, Object onChanged, Object block) {
            ((Function0) block).invoke();
        }
    }
}
