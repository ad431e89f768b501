// Stand-in for foundation's IntervalList.Interval: a run of lazy items from startIndex, with the
// item content (value) that holds their key, content type, span and composable.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Interval {
    public final int startIndex;
    public final int size;
    public final Content value;

    public Interval(int startIndex, int size, Content value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }

    /**
     * LazyLayoutIntervalContent.Interval: key and contentType are kotlin Function1 of the index in the
     * interval (null: none), span likewise (null: one cell); item is the composable,
     * (itemScope, index, composer, changed).
     */
    public static final class Content {
        public final Object key;
        public final Object contentType;
        public final Object span;
        public final Object item;

        public Content(Object key, Object contentType, Object span, Object item) {
            this.key = key;
            this.contentType = contentType;
            this.span = span;
            this.item = item;
        }

        public ComposeFunction getKey() {
            return key == null ? null : index -> ((Function1) key).invoke(index);
        }

        public ComposeFunction type() {
            return index -> contentType == null ? null : ((Function1) contentType).invoke(index);
        }
    }
}
