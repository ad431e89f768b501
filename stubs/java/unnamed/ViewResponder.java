// Stand-in for Compose's BringIntoViewResponder.
package unnamed;

public interface ViewResponder {
    Object bringChildIntoView(NodeCoordinator coordinator, Object boundsProvider, Object continuation);
}
