// Stand-in for Compose's LayoutNode constructor reference as AppUtils names it.
package unnamed;

public final class NodeFactories {
    public static final NodeFactory layoutNode = LayoutTreeNode.FACTORY;

    private NodeFactories() {
    }
}
