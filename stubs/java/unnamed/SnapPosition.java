// Stand-in for foundation's SnapPosition (where a pager page snaps: the start).
package unnamed;

public class SnapPosition {
    SnapPosition() {
    }
}
