// Stand-in for a Modifier.Node read only for isAttached().
package unnamed;

public interface AttachableNode {
    boolean isAttached();
}
