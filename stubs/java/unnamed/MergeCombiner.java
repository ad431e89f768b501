// Stand-in for the merge policies of semantics keys (merged lambdas): how a parent's value merges
// with a child's. Kind 4 is the default (parent ?: child); the others keep the parent's value.
package unnamed;

public class MergeCombiner implements Combiner {
    public final byte kind;

    public MergeCombiner(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object parent, Object child) {
        if (kind == 4) {
            return parent != null ? parent : child;
        }
        // Compose's ContentDescription and Text policies instead join both lists.
        return parent;
    }
}
