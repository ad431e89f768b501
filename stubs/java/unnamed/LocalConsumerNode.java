// Stand-in for Compose's CompositionLocalConsumerModifierNode.
package unnamed;

public interface LocalConsumerNode extends TreeNode {
}
