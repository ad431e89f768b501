// Stand-in for Compose's MutableSnapshot; see StateSnapshot.
package unnamed;

public class MutableStateSnapshot extends StateSnapshot {
    public MutableStateSnapshot() {
    }
}
