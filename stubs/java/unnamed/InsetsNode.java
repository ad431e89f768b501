// Stand-in for Compose foundation's insets-consuming Modifier.Node (the base of the window-insets
// padding node): consumedInsets are what the ancestors already took, insets what this node covers
// (its own united with those, see wrapModifier). A node pads by insets minus consumedInsets.
package unnamed;

public abstract class InsetsNode extends BaseNode {
    public InsetsSpec insets = InsetsSpec.ZERO;
    public InsetsSpec consumedInsets = InsetsSpec.ZERO;

    /** The insets this node passes on to its descendants, given the ancestors' (next). */
    public abstract InsetsSpec wrapModifier(InsetsSpec next);

    /** Takes the insets consumed by the ancestors (ZERO at the root). */
    public void update(InsetsSpec ancestorsConsumed) {
        consumedInsets = ancestorsConsumed != null ? ancestorsConsumed : InsetsSpec.ZERO;
        insets = wrapModifier(consumedInsets);
    }

    @Override
    public void onAttached() {
        super.onAttached();
        update(consumedInsets);
    }
}
