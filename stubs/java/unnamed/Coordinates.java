// Stand-in for Compose's LayoutCoordinates. Sizes and positions are packed longs (x/width high 32 bits;
// positions as float bits).
package unnamed;

public interface Coordinates {
    Coordinates parent();

    long size();

    Rect2 localBoundingBoxOf(Coordinates child, boolean clip);

    long localToWindow(long position);
}
