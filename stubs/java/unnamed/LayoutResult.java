// Stand-in for Compose's MeasureResult: size, alignment lines and the placement block of a measure.
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class LayoutResult {
    public final int width;
    public final int height;
    public final Map lines;
    public final Object placementBlock;

    public LayoutResult(int width, int height, Map alignmentLines, Object placementBlock) {
        this.width = width;
        this.height = height;
        this.lines = alignmentLines != null ? alignmentLines : Collections.emptyMap();
        this.placementBlock = placementBlock;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Map alignmentLines() {
        return lines;
    }

    /** Runs the placement block with the given scope. */
    public void placeChildren(Placement scope) {
        if (placementBlock instanceof Function1) {
            ((Function1) placementBlock).invoke(scope);
        }
    }
}
