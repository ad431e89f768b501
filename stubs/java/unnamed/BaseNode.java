// Stand-in for Compose's Modifier.Node as the node classes of the files extend it.
package unnamed;

public abstract class BaseNode extends NodeImpl {
}
