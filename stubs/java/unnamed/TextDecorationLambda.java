// Stand-in for the text-decoration modifier element built from a DecorationSpec; it changes nothing
// on the view.
package unnamed;

public final class TextDecorationLambda extends Modifier.Element {
    public final DecorationSpec spec;

    public TextDecorationLambda(DecorationSpec spec) {
        this.spec = spec;
    }
}
