// Stand-in for Compose's DelegatingNode (delegate = first delegated node).
package unnamed;

public abstract class DelegatingNode extends BaseNode {
    public NodeImpl delegate;
}
