// Stand-in for Compose's LayoutNode constructor reference as DetailContent names it (U).
package unnamed;

public final class nu0 {
    public static final NodeFactory U = LayoutTreeNode.FACTORY;

    private nu0() {
    }
}
