// Stand-in for Compose's Alignment (2-D): the offset of a child of the given size in the given space.
// Sizes and the result are packed as x/width in the high 32 bits and y/height in the low 32 bits.
package unnamed;

public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
