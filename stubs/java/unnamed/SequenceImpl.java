// Stand-in for kotlin.sequences.Sequence as the files name it.
package unnamed;

import kotlin.sequences.Sequence;

public interface SequenceImpl<T> extends Sequence<T> {
}
