// Stand-in for the sequence that kotlin's asSequence gives: a kotlin Sequence under the file's name.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class SequenceWrapper<T> implements SequenceImpl<T> {
    private final Sequence<T> sequence;

    public SequenceWrapper(Sequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
