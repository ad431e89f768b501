// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual (null-safe equals) and kotlin's require thrower,
// as the files name their holder; also LazyColumn as ReaderUiUtils calls it.
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content) as ReaderUiUtils calls it (reverseLayout dropped;
     * defaults bits 0 modifier, 1 state, 2 padding, 4 arrangement, 5 alignment); see LazyListCore.
     */
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Object content,
            Composer composer, int changed, int defaults) {
        // flingBehavior, userScrollEnabled and overscrollEffect are never passed on to
        // LazyListCore. In Compose's LazyColumn, userScrollEnabled = false turns off touch
        // scrolling.
        LazyListCore.list(composer, (defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 ? null : (ListState) state,
                (defaults & 4) != 0 ? null : (ContentPadding) contentPadding, true, (defaults & 16) != 0 ? null : verticalArrangement,
                (defaults & 32) != 0 ? null : horizontalAlignment, content);
    }

    /** require(false) { message } */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
