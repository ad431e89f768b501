// Stand-in for Compose's LayoutModifierNode: a modifier step that measures what it wraps.
package unnamed;

public interface MeasuringNode {
    LayoutResult measure(MeasureContext scope, MeasurableItem measurable, long constraints);
}
