// Stand-in for foundation's Orientation as ReaderUiUtils names it; see Orientation.
package unnamed;

public final class ScrollOrientation extends Orientation {
    ScrollOrientation(String name) {
        super(name);
    }
}
