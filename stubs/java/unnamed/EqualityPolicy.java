// Stand-in for Compose's SnapshotMutationPolicy as PolicyKind names it; see MutationPolicy.
package unnamed;

public interface EqualityPolicy extends MutationPolicy {
}
