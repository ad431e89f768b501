/*
 * Renders one text with ShapeDefaults.text, usable as a three-argument RowScope slot or a
 * two-argument slot. The text is fixed at construction.
 */
package unnamed;

/**
 * Label content of a button (RowScope, composer, changed) or of an icon button (composer,
 * changed): the source manager's route button (what a click switches to), a fixed text, or the
 * history row's remove glyph (kind 1).
 */
public final class NetworkLabel implements Combiner, TriFunction {
    private final String text;

    /** The route button: a direct source offers the built-in proxy, a proxied one direct. */
    public NetworkLabel(boolean direct) {
        // One of two fixed labels, chosen by direct.
        this.text = direct ? "\u8d70\u5185\u7f6e\u4ee3\u7406" : "\u76f4\u8fde";
    }

    public NetworkLabel(String text) {
        this.text = text;
    }

    /**
     * The same glyph is used whatever kind is passed.
     */
    public NetworkLabel(byte kind) {
        this.text = "\u2715";
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Plain text needs no RowScope, so the scope is dropped and the call shares apply.
        return apply(composer, changed);
    }

    @Override
    public Object apply(Object composer, Object changed) {
        ShapeDefaults.text((Composer) composer, text, null, 0L, null, 1);
        return UnitValue.INSTANCE;
    }
}
