// Stand-in for the kotlin.collections functions (kotlin.collections.CollectionsKt) under the names the
// files call. ListUtils is the same holder under another name. joinToString's int last argument is the
// Kotlin defaults mask; a null prefix, postfix or transform takes Kotlin's default.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

public class CollectionUtils {
    protected CollectionUtils() {
    }

    /** The size of a Collection, else the given default (a size hint for a new list). */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // mask is never read, so a null separator is passed on unchanged instead of being replaced
        // by Kotlin's default ", ". The limit -1 and "..." match Kotlin's own defaults.
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static Object first(Iterable<?> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object first(List<?> list) {
        return CollectionsKt.first(list);
    }

    public static Object firstElement(Iterable<?> iterable) {
        return first(iterable);
    }

    public static Object firstOrNull(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object lastOrNull(List<?> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object getOrNull(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** A random element (kotlin's random()). */
    public static Object pickOne(Collection<?> collection) {
        return CollectionsKt.random(collection, Random.Default);
    }

    public static List toList(Iterable<?> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set toSet(Iterable<?> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List distinct(Iterable<?> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static List sortedWith(Iterable<?> iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List takeLast(int n, List<?> list) {
        return CollectionsKt.takeLast(list, n);
    }

    public static List drop(int n, Iterable<?> iterable) {
        return CollectionsKt.drop(iterable, n);
    }

    /** first followed by second, as a new list. */
    public static ArrayList plus(Collection<?> first, Iterable<?> second) {
        return new ArrayList<>(CollectionsKt.plus(first, second));
    }

    public static ArrayList concat(Collection<?> first, Iterable<?> second) {
        return plus(first, second);
    }

    public static List plusAll(Collection<?> first, Iterable<?> second) {
        return plus(first, second);
    }

    /** Adds every element of source to destination (kotlin's destination.addAll(source)). */
    public static boolean appendTo(Iterable<?> source, Collection destination) {
        return CollectionsKt.addAll(destination, source);
    }
}
