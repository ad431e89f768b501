// Stand-in for Compose's ObserverModifierNode as ElevationNode implements it.
package unnamed;

public interface LayoutAware extends ObservableNode {
}
