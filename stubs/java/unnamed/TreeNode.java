// Stand-in for Compose's DelegatableNode (a modifier node that can reach its layout node).
package unnamed;

public interface TreeNode {
}
