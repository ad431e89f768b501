// Stand-in for foundation's MutatorMutex: scroll blocks here run straight through, so there is nothing
// to lock.
package unnamed;

public final class FlingState {
    public FlingState() {
    }
}
