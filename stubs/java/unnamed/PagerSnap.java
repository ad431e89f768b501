// Stand-in for foundation's SnapPosition.Start, the pager's default.
package unnamed;

public final class PagerSnap {
    public static final SnapPosition DEFAULT = new SnapPosition();

    private PagerSnap() {
    }
}
