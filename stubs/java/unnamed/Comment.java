// Stand-in for jsoup's Comment node.
package unnamed;

public class Comment extends Node {
    public Comment(org.jsoup.nodes.Comment node) {
        super(node);
    }
}
