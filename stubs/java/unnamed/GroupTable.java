// Stand-in for a Compose slot-table constant: the empty group array.
package unnamed;

public abstract class GroupTable {
    public static final long[] EMPTY = new long[0];
}
