// Stand-in for Material3's buttons as DetailContent names them: c = Button, d = TextButton (the call
// lost its defaults mask), h = TextButton with a mask; see Buttons.
package unnamed;

public final class ba0 extends Buttons {
    private ba0() {
    }

    public static void c(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    public static void d(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed) {
        textButton(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed);
    }

    public static void h(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Composer composer, int changed, int defaults) {
        textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }
}
