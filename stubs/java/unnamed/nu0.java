// Stand-in for Compose's LayoutNode constructor reference as SessionListContent names it (U).
package unnamed;

public final class nu0 {
    public static final NodeFactory U = LayoutTreeNode.FACTORY;

    private nu0() {
    }
}
