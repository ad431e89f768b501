// Stand-in for an empty modifier element (ColorUtils.applyDefaultModifier): it changes nothing.
package unnamed;

public final class EmptyModifierNode extends EmptyElement {
    public EmptyModifierNode() {
    }
}
