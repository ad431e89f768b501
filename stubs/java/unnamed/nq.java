// Stand-in for Compose's Updater.set block type as DetailContent names it.
package unnamed;

public interface nq extends NodeSetter {
}
