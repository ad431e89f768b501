// Stand-in for Okio's SegmentedByteString: byte arrays (entries) with the running end offset of each.
package unnamed;

public final class OffsetTable {
    public final byte[][] entries;
    public final int[] offsets;

    public OffsetTable(byte[][] entries, int[] offsets) {
        this.entries = entries;
        this.offsets = offsets;
    }
}
