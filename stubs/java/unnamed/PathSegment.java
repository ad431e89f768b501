// Stand-in for Compose vector PathNode as VerticalTo names its base; see PathNode.
package unnamed;

public abstract class PathSegment extends PathNode {
    public PathSegment(int mask) {
        super(mask);
    }
}
