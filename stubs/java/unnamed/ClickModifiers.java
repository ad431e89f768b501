// Stand-in for Compose's clickable / combinedClickable: the view gets click (and long-click) listeners
// that call the lambdas (kotlin Function0).
package unnamed;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    /** clickable(enabled, onClickLabel, onClick) with defaults: bit 1 enabled (true), bit 2 label. */
    public static i51 clickable(Modifier modifier, boolean enabled, Object label, Object onClick, int mask) {
        // The label is dropped here, while Compose's clickable hands onClickLabel to accessibility
        // services as the click action's label.
        return modifier.then(new Click((mask & 1) != 0 || enabled, onClick, null));
    }

    public static i51 clickable(Modifier modifier, Object onClick) {
        return modifier.then(new Click(true, onClick, null));
    }

    public static i51 combinedClick(Modifier modifier, Object onClick, Object onLongClick) {
        return modifier.then(new Click(true, onClick, onLongClick));
    }

    public static final class Click extends Modifier.Element {
        public final boolean enabled;
        public final Object onClick;
        public final Object onLongClick;

        public Click(boolean enabled, Object onClick, Object onLongClick) {
            this.enabled = enabled;
            this.onClick = onClick;
            this.onLongClick = onLongClick;
        }

        @Override
        public void apply(Modifier.Applied a) {
            a.onClick = onClick;
            a.onLongClick = onLongClick;
            a.clickEnabled = enabled;
            a.drawn = true;
        }
    }
}
