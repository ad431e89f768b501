// Stand-in for foundation's KeyboardOptions: the IME action (ImeAction values; -1 unspecified) and the
// keyboard type (1 text, 7 password ...).
package unnamed;

public final class KeyboardOptions {
    public static final KeyboardOptions Default = new KeyboardOptions(-1, -1, -1);

    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public KeyboardOptions(int capitalization, int keyboardType, int imeAction) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
