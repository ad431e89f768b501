// Stand-in for Compose vector PathNode as RelativeArcTo names its base; see PathNode.
package unnamed;

public abstract class PathOperation extends PathNode {
    public PathOperation(int mask) {
        super(mask);
    }
}
