// Stand-in for Compose's Updater.set block type as SessionListContent names it.
package unnamed;

public interface nq extends NodeSetter {
}
