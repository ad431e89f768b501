// Stand-in for Compose's Alignment.Vertical: the y of a child of height size in a space.
// Its names form a chain (VerticalAlignment <- ug <- RowAlignment).
package unnamed;

public interface VerticalAlignment {
    int align(int size, int space);
}
