// Stand-in for kotlin.comparisons' compareBy(selectors...): orders by the first selector, then the next.
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class ComparatorUtils {
    private ComparatorUtils() {
    }

    public static Comparator compareBy(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }
}
