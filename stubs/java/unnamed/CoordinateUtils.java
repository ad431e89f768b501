// Stand-in for Compose's LayoutCoordinates.boundsInRoot().
package unnamed;

public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    public static Rect2 boundsInRoot(Coordinates coordinates) {
        // The bounds are not clipped here; Compose's boundsInRoot clips them to every ancestor.
        long origin = ((NodeCoordinator) coordinates).localToRoot(0L);
        float x = Float.intBitsToFloat((int) (origin >> 32));
        float y = Float.intBitsToFloat((int) origin);
        long size = coordinates.size();
        return new Rect2(x, y, x + (int) (size >> 32), y + (int) size);
    }
}
