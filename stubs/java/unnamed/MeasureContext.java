// Stand-in for Compose's MeasureScope: density, layout direction and layout(width, height, lines, block).
package unnamed;

import java.util.Map;

public interface MeasureContext extends LayoutScope {
    @Override
    LayoutDirectionValue getLayoutDirection();

    /** The result of a measure: its size, alignment lines and the block (a function of Placement) that places the children. */
    default LayoutResult layout(int width, int height, Map alignmentLines, Object placementBlock) {
        return new LayoutResult(width, height, alignmentLines, placementBlock);
    }

    /** Rulers are not provided by this stand-in; the block places as in layout. */
    default LayoutResult layoutWithRulers(int width, int height, Map alignmentLines, Object rulers, Object placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }
}
