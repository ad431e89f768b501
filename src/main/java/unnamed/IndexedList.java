/*
 * A List base whose size and remove(int) are final and forward to the abstract count and removeAt.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, RandomAccessList {
    public IndexedList() {}

    public abstract int count();

    public abstract Object removeAt(int index);

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return count();
    }

    /**
     * The argument is unused; this builds the same empty state as the no-argument constructor.
     */
    public IndexedList(int ignored) {}
}
