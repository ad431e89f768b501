// Stand-in for the scroll block FlingActionContinuation keeps across a suspension (a kotlin Function2
// of the scroll scope and the continuation).
package unnamed;

public final class SpeedTracker {
    public final Object block;

    public SpeedTracker(Object block) {
        this.block = block;
    }
}
