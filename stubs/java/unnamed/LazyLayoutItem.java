// Stand-in for foundation's LazyListMeasuredItem as the sticky-header code uses it: index, offset (an
// IntOffset packed as a long: x high, y low), size, and where it was positioned.
package unnamed;

public final class LazyLayoutItem {
    public final int index;
    public final int mainAxisSize;
    public final int crossAxisSize;
    public final boolean vertical;
    public long offset;
    public boolean nonScrollable;

    public LazyLayoutItem(int index, int mainAxisSize, int crossAxisSize, boolean vertical) {
        this.index = index;
        this.mainAxisSize = mainAxisSize;
        this.crossAxisSize = crossAxisSize;
        this.vertical = vertical;
    }

    public int getIndex() {
        return index;
    }

    /** The offset of placeable number i (one placeable per item here). */
    public long getOffset(int i) {
        // The placeable index i is ignored because this stub keeps a single offset, while
        // foundation's item stores one offset per placeable.
        return offset;
    }

    public void markNonScrollable() {
        nonScrollable = true;
    }

    /** Positions the item at mainAxisOffset (and crossAxisOffset) in a layout of the given size. */
    public void position(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight) {
        int x = vertical ? crossAxisOffset : mainAxisOffset;
        int y = vertical ? mainAxisOffset : crossAxisOffset;
        offset = ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
