// Stand-in for kotlin.sequences' asSequence, generateSequence and toList under the names the files call.
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** A sequence over the iterator; it can be iterated once. */
    public static <T> SequenceWrapper<T> asSequence(Iterator<T> iterator) {
        return new SequenceWrapper<>(SequencesKt.asSequence(iterator));
    }

    /** seed, next(seed), next(next(seed)) ... up to the first null. */
    public static SequenceWrapper generate(Object seed, Function1 next) {
        return new SequenceWrapper<>(SequencesKt.generateSequence(seed, next));
    }

    public static <T> List<T> toList(Sequence<T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
