// Stand-in for Compose's LayoutNode constructor reference as PageListItems names it.
package unnamed;

public final class LayoutNodes {
    public static final NodeFactory FACTORY = LayoutTreeNode.FACTORY;

    private LayoutNodes() {
    }
}
