// Stand-in for Compose vector PathNode, the base of the path commands (HorizontalTo ...). The int
// constructor is Kotlin's defaults form: mask bit 0 defaults isCurve, bit 1 isQuad, both to false.
package unnamed;

public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathNode(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }

    public PathNode(int mask) {
        this(false, false);
    }
}
