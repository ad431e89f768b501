// Stand-in for Compose's Placeable: the measured size of a child and where its parent places it.
package unnamed;

public abstract class Placeable {
    public int width;
    public int height;

    /** Places this at (x, y) in the coordinates of the node that runs the placement. */
    public abstract void placeAt(int x, int y);

    public int getMeasuredWidth() {
        return width;
    }

    public int getMeasuredHeight() {
        return height;
    }
}
