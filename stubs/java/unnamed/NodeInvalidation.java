// Stand-in for Compose invalidateSemantics(node). Semantics are not collected by this stand-in, so
// there is nothing to refresh.
package unnamed;

public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    public static void invalidateSemantics(Object node) {
    }
}
