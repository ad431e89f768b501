// Stand-in for Compose's NodeChain of a layout node (head, tail, outer coordinator). The views here have
// no modifier nodes: head and tail are one empty node.
package unnamed;

public final class NodeChain {
    public NodeImpl head = new NodeImpl();
    public NodeImpl tail = head;
    public LayoutNodeCoords outerCoordinator;
}
