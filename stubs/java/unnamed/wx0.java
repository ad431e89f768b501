// Stand-in for foundation's LazyListScope (and LazyGridScope): the content lambda of a lazy layout
// fills it with items (S is items under its short name). Keys and content types are kotlin Function1
// of the index; item content is (itemScope, index, composer, changed), a single item's
// (itemScope, composer, changed); a sticky header is composed as a plain item here.
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class wx0 {
    public final IntervalList intervals = new IntervalList();
    /** Indexes of the items added as sticky headers. */
    public final IntArrayList headerIndexes = new IntArrayList(0);

    public void items(int count, Object key, Object contentType, Object itemContent) {
        intervals.addInterval(count, new Interval.Content(key, contentType, null, itemContent));
    }

    public void S(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    /** LazyGridScope.items(count, key, span, contentType, itemContent); span is a Function1 of the index giving a qi0. */
    public void items(int count, Object key, Object span, Object contentType, Object itemContent) {
        intervals.addInterval(count, new Interval.Content(key, contentType, span, itemContent));
    }

    public void item(Object key, Object contentType, Object content) {
        intervals.addInterval(1, new Interval.Content(key == null ? null : (kotlin.jvm.functions.Function1<Object, Object>) i -> key,
                contentType == null ? null : (kotlin.jvm.functions.Function1<Object, Object>) i -> contentType, null, single(content)));
    }

    public void stickyHeader(Object key, Object contentType, Object content) {
        headerIndexes.add(intervals.size);
        item(key, contentType, content);
    }

    /** The number of items. */
    public int getItemCount() {
        return intervals.size;
    }

    /** The key of the item at index: the interval's key, else DefaultKey(index). */
    public Object getKey(int index) {
        Interval interval = intervals.get(index);
        ComposeFunction key = interval.value.getKey();
        Object value = key != null ? key.invoke(index - interval.startIndex) : null;
        return value != null ? value : new DefaultKey(index);
    }

    public Object getContentType(int index) {
        Interval interval = intervals.get(index);
        return interval.value.type().invoke(index - interval.startIndex);
    }

    /** The span (in cells) the item at index takes in a grid of the given line size. */
    public int spanOf(int index, int lineSize) {
        Interval interval = intervals.get(index);
        if (interval.value.span == null) {
            return 1;
        }
        Object span = ((kotlin.jvm.functions.Function1) interval.value.span).invoke(index - interval.startIndex);
        int cells = span instanceof qi0 ? (int) ((qi0) span).a : span instanceof Number ? ((Number) span).intValue() : 1;
        return Math.max(1, Math.min(lineSize, cells));
    }

    /** Composes the item at index with the item scope. */
    public void composeItem(int index, Object scope, Composer composer) {
        Interval interval = intervals.get(index);
        ((Function4) interval.value.item).invoke(scope, index - interval.startIndex, composer, 0);
    }

    private static Object single(Object content) {
        return (Function4<Object, Object, Object, Object, Object>) (scope, index, composer, changed) ->
                ((Function3) content).invoke(scope, composer, changed);
    }
}
