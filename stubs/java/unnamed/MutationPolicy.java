// Stand-in for Compose's SnapshotMutationPolicy: decides whether a new state value equals the old
// one (then the write changes nothing). EqualityPolicy, which PolicyKind implements, is its
// other name.
package unnamed;

public interface MutationPolicy {
    boolean areEqual(Object a, Object b);
}
