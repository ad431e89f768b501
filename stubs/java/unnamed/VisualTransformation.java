// Stand-in for Compose text VisualTransformation: NONE shows the text as it is, PASSWORD masks it
// (an EditText shows it as a password).
package unnamed;

public final class VisualTransformation {
    public static final VisualTransformation NONE = new VisualTransformation(false);
    public static final VisualTransformation PASSWORD = new VisualTransformation(true);

    /**
     * Only a flag here; Compose's transformations rewrite the text through filter.
     */
    public final boolean password;

    private VisualTransformation(boolean password) {
        this.password = password;
    }
}
