// Stand-in for Compose animation AnimationEndReason.
package unnamed;

public enum EndReason {
    BoundReached, Finished
}
