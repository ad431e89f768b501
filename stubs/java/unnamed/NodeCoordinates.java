// Stand-in for Compose's LayoutCoordinates as the text field code names it.
package unnamed;

public interface NodeCoordinates extends Coordinates {
    boolean isAttached();

    Rect2 localBoundsOf(NodeCoordinates child, boolean clip);
}
