// Stand-in for androidx.collection's MutableLongList: a growable list of longs.
package unnamed;

public final class GrowableLongList {
    public long[] content;
    public int size;

    public GrowableLongList(int initialCapacity) {
        this.content = new long[initialCapacity];
    }
}
