// Stand-in for Compose's Modifier.Node: a node in a layout node's chain (node is itself; parent/child
// are its neighbours, kindSet what it is). Modifier nodes are not attached to views by this stand-in;
// the hooks are there for the nodes the files define.
package unnamed;

public class NodeImpl implements TreeNode, NodeHost, AttachableNode {
    public NodeImpl node = this;
    public boolean attached;
    public boolean isAttached;
    public NodeImpl parent;
    public NodeImpl child;
    public int kindSet;
    public int aggregateKindSet;
    public NodeCoordinator coordinator;
    public LayoutTreeNode layoutNode;
    public ObserverOwner observerOwner;

    @Override
    public boolean isAttached() {
        return attached;
    }

    @Override
    public ObserverOwner getObserverOwner() {
        return observerOwner;
    }

    @Override
    public void setObserverOwner(ObserverOwner owner) {
        observerOwner = owner;
    }

    public void onAttached() {
    }

    public void onDetached() {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
