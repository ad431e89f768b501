// Stand-in for Compose's CompositionLocalConsumerModifierNode as ElevationNode names it.
package unnamed;

public interface vr extends CompositionLocalConsumerModifierNode {
}
