// Stand-in for semantics merge policies as AppUtils names them; see MergeCombiner.
package unnamed;

public final class KeyMergePolicy extends MergeCombiner {
    public KeyMergePolicy(byte kind) {
        super(kind);
    }
}
