// Stand-in for kotlin.collections functions (distinct, firstOrNull, lastOrNull, take, toList,
// toMutableList) under the name the app's files use.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class on {
    private on() {
    }

    /** distinct() */
    public static List y0(Iterable<?> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** firstOrNull() */
    public static Object B0(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** lastOrNull() */
    public static Object I0(List<?> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** take(n) */
    public static List M0(int n, Iterable<?> iterable) {
        return CollectionsKt.take(iterable, n);
    }

    /** toList() */
    public static List P0(Iterable<?> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList() */
    public static List R0(Iterable<?> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }
}
