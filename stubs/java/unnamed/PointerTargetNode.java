// Stand-in for a Compose pointer-input Modifier.Node: its size (packed IntSize) is what hit tests read.
package unnamed;

public class PointerTargetNode extends BaseNode {
    public long size;
}
