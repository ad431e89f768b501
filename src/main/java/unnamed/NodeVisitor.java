package unnamed;

public interface NodeVisitor {
    /**
     * Visiting is a no-op by default, so only countChildren must be implemented.
     */
    default void visit(Node node, int i) {
    }

    int countChildren(Node node, int i);
}
