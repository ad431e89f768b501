// Stand-in for kotlin's IntProgressionIterator (step one): hasNext is a field, as the files read it.
package unnamed;

import kotlin.collections.IntIterator;

public final class IntIteratorImpl extends IntIterator {
    public final int last;
    public boolean hasNext;
    public int next;

    public IntIteratorImpl(int first, int last) {
        this.last = last;
        this.hasNext = first <= last;
        this.next = first;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (!hasNext) {
            throw new java.util.NoSuchElementException();
        }
        if (value == last) {
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }
}
