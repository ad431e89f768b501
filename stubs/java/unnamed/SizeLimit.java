// Stand-in for Coil's CrossfadeTransition.Factory: fade a freshly loaded image in over durationMillis.
package unnamed;

public final class SizeLimit {
    public final int durationMillis;

    public SizeLimit(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
