// Stand-in for foundation's LazyRow(modifier, state, contentPadding, horizontalArrangement,
// verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content) as DetailContent
// calls it (j; reverseLayout dropped; defaults bits 0 modifier, 1 state, 2 padding, 4 arrangement,
// 5 alignment), and kotlin's areEqual (m).
package unnamed;

public final class pr0 {
    private pr0() {
    }

    public static void j(Modifier modifier, Object state, ContentPadding contentPadding, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Object content,
            Composer composer, int changed, int defaults) {
        // flingBehavior, userScrollEnabled and overscrollEffect are dropped; in Compose's LazyRow
        // a false userScrollEnabled stops touch scrolling.
        LazyListCore.list(composer, (defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 ? null : (ListState) state,
                (defaults & 4) != 0 ? null : contentPadding, false, (defaults & 16) != 0 ? null : horizontalArrangement,
                (defaults & 32) != 0 ? null : verticalAlignment, content);
    }

    public static boolean m(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
