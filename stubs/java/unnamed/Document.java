// Stand-in for jsoup's Document, the root of a mirrored tree (see Node).
package unnamed;

public class Document extends Element {
    public Document(org.jsoup.nodes.Document document) {
        super(document);
    }
}
