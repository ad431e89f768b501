// Stand-in for Compose's requireOwner(node): the owner of a node's layout node.
package unnamed;

public final class NodeOwners {
    private static final PlatformOwner OWNER = new PlatformOwner();

    private NodeOwners() {
    }

    public static Object requireOwner(Object node) {
        // The node is ignored and this never throws, unlike Compose's requireOwner for a node that
        // is not attached.
        return OWNER;
    }
}
