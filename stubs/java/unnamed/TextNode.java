// Stand-in for jsoup's TextNode.
package unnamed;

public class TextNode extends Node {
    public TextNode(org.jsoup.nodes.TextNode node) {
        super(node);
    }

    public String text() {
        return ((org.jsoup.nodes.TextNode) node).text();
    }
}
