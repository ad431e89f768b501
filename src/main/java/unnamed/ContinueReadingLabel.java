/*
 * Composable label for the read button. It renders one of two fixed texts, and the second one is
 * followed by the current chapter's title.
 */
package unnamed;

/** Label of the details screen's read button (kind 3): where reading goes on, or from the start. */
public final class ContinueReadingLabel implements TriFunction {
    public final Label current;
    public final byte kind;

    public ContinueReadingLabel(Label current, byte kind) {
        this.current = current;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String label = current == null ? "\u5f00\u59cb\u9605\u8bfb" : "\u7ee7\u7eed\u9605\u8bfb \u00b7 " + current.title;
        ShapeDefaults.text((Composer) composer, label, null, 0L, null, 1);
        return UnitValue.INSTANCE;
    }
}
