// Stand-in for jsoup's XmlDeclaration node.
package unnamed;

public class XmlDeclaration extends Node {
    public XmlDeclaration(org.jsoup.nodes.XmlDeclaration node) {
        super(node);
    }
}
