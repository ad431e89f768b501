/*
 * Layout node that pads its child by the part of the inherited insets not already covered by the
 * inherited consumedInsets. wrapModifier combines the next spec with wrappedModifier, and
 * detaching triggers a layout invalidation through SizeKt.
 */
package unnamed;

public class InsetOffsetModifier extends InsetsNode implements MeasuringNode {

    public InsetsSpec wrappedModifier;

    public InsetOffsetModifier(InsetsSpec wrappedModifier) {
        this.wrappedModifier = wrappedModifier;
    }

    @Override
    public final InsetsSpec wrapModifier(InsetsSpec next) {
        return new CombinedInsets(next, wrappedModifier);
    }

    @Override
    public final void onDetached() {
        super.onDetached();
        SizeKt.invalidateLayout(this);
    }

    // Measures the content with the insets not yet consumed and places it offset by them.
    @Override
    public final LayoutResult measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
        // Each side is the inset minus its consumed part. For example, a left inset of 40 with 16
        // consumed gives a leftOffset of 24.
        final int leftOffset = (insets.left(scope, scope.getLayoutDirection())
                - consumedInsets.left(scope, scope.getLayoutDirection()));
        final int heightOffset = (insets.top(scope)
                - consumedInsets.top(scope));
        // offsetW and offsetH are the total horizontal and vertical insets. The child's
        // constraints are offset by their negatives, and the reported size adds them back before
        // being clamped to the incoming constraints. For example, with 24 left and 24 right, a
        // child 300 wide reports 348, then constrainWidth clamps it.
        final int offsetW = (leftOffset + insets.right(scope, scope.getLayoutDirection())
                - consumedInsets.right(scope, scope.getLayoutDirection()));
        final int offsetH = (heightOffset
                + insets.bottom(scope)
                - consumedInsets.bottom(scope));
        final PlacedItem placeable = measurable.measure(ConstraintsUtil.offset(-offsetW, -offsetH, constraints));
        final int totalW = ConstraintsUtil.constrainWidth(placeable.width + offsetW, constraints);
        final int totalH = ConstraintsUtil.constrainHeight(placeable.height + offsetH, constraints);
        // The child is placed offset by only the unconsumed left inset (leftOffset) and top inset
        // (heightOffset).
        return scope.layout(totalW, totalH, IoDispatcher.INSTANCE, new InsetPlacer(placeable, leftOffset, heightOffset, (byte) 0));
    }
}
