// Stand-in for Compose semantics SemanticsNode: a node's semantics configuration.
package unnamed;

public final class SemanticsNode implements SemanticsEntry {
    public final SemanticsConfig config;

    public SemanticsNode(SemanticsConfig config) {
        this.config = config;
    }

    @Override
    public SemanticsConfig config() {
        return config;
    }
}
