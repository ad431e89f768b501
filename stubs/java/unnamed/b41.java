// Stand-in for foundation's LazyVerticalGrid(columns, modifier, state, contentPadding,
// verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content)
// as DetailContent calls it (reverseLayout dropped; defaults bits 1 modifier, 2 state, 3 padding,
// 5 vertical and 6 horizontal arrangement); see LazyListCore.
package unnamed;

public final class b41 {
    private b41() {
    }

    public static void h(pi0 columns, Modifier modifier, Object state, ContentPadding contentPadding, Object verticalArrangement,
            Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Object content,
            Composer composer, int changed, int defaults) {
        // flingBehavior, userScrollEnabled, overscrollEffect and changed are ignored here, unlike
        // Compose's grid, which uses them.
        LazyListCore.grid(composer, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 ? null : (ListState) state,
                (defaults & 8) != 0 ? null : contentPadding, columns != null ? columns.size : 104.0F,
                (defaults & 32) != 0 ? null : verticalArrangement, (defaults & 64) != 0 ? null : horizontalArrangement, content);
    }
}
