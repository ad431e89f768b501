// Stand-in for foundation's MutableIntervalList: the intervals of a lazy layout's content, found by
// the global index of an item.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntervalList {
    public final List<Interval> intervals = new ArrayList<>();
    public int size;

    public void addInterval(int count, Interval.Content value) {
        // A negative count is ignored here, like zero, where foundation's list rejects a negative
        // size with an IllegalArgumentException.
        if (count <= 0) {
            return;
        }
        intervals.add(new Interval(size, count, value));
        size += count;
    }

    /** The interval holding the item at index. */
    public Interval get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (intervals.get(mid).startIndex <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return intervals.get(low);
    }
}
