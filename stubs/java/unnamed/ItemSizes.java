// Stand-in for foundation's lazy item size helper: the size of an item on the main axis.
package unnamed;

public final class ItemSizes {
    private ItemSizes() {
    }

    public static int mainAxisSize(LazyLayoutItem item, boolean vertical) {
        return item.mainAxisSize;
    }
}
