// Stand-in for kotlin.ranges.IntRange: the ints from first to last, both included, stepping by one.
// It is a real kotlin IntProgression, with first and last also as the fields the files read.
package unnamed;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        super(first, last, 1);
        this.first = getFirst();
        this.last = getLast();
    }

    @Override
    public IntIteratorImpl iterator() {
        return new IntIteratorImpl(first, last);
    }
}
