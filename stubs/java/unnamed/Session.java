// Stand-in for a text-field layout node part: its layout node (updater) and releasable part; invalidate asks
// for a new pass.
package unnamed;

public class Session extends BaseNode {
    public LayoutTreeNode updater;
    public Releasable releasable;
    public boolean invalidated;

    public void invalidate(boolean layout) {
        invalidated = true;
    }
}
