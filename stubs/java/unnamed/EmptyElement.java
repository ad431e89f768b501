// Stand-in for an empty modifier element (AppUtils.emptyModifier): it changes nothing.
package unnamed;

public class EmptyElement extends Modifier.Element {
    public EmptyElement() {
    }
}
