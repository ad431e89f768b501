// Stand-in for Compose's BringIntoViewResponder.
package unnamed;

public interface BringIntoViewResponder {
    Object bringChildIntoView(NodeCoordinator coordinator, Object boundsProvider, Object continuation);
}
