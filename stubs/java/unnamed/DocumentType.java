// Stand-in for jsoup's DocumentType node.
package unnamed;

public class DocumentType extends Node {
    public DocumentType(org.jsoup.nodes.DocumentType node) {
        super(node);
    }
}
