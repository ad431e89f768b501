// Stand-in for Compose's Alignment.Horizontal: the x of a child of width size in a space.
// Its names form a chain (HorizontalAlignment <- AlignmentBias <- tg <- Ownership).
package unnamed;

public interface HorizontalAlignment {
    int align(int size, int space, LayoutDirection layoutDirection);
}
