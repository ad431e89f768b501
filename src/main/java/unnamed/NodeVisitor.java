package unnamed;

public interface NodeVisitor {
    /**
     * tail is a no-op by default, so only head must be implemented.
     */
    default void tail(Node node, int depth) {
    }

    int head(Node node, int depth);
}
