// Stand-in for jsoup's Node. A tree of these mirrors a tree that the real jsoup (org.jsoup) parsed:
// each node wraps its org.jsoup node, and index maps every org.jsoup node of the tree to its mirror,
// so the results of org.jsoup's selectors come back as the same mirror objects.
package unnamed;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Node implements Cloneable {
    public org.jsoup.nodes.Node node;
    public Element parent;
    Map<org.jsoup.nodes.Node, Node> index;

    public Node(org.jsoup.nodes.Node node) {
        this.node = node;
    }

    /** Mirrors source and its subtree under parent, recording each mirror in index. */
    static Node mirror(org.jsoup.nodes.Node source, Element parent, Map<org.jsoup.nodes.Node, Node> index) {
        Node mirror;
        if (source instanceof org.jsoup.nodes.Document) {
            mirror = new Document((org.jsoup.nodes.Document) source);
        } else if (source instanceof org.jsoup.nodes.Element) {
            mirror = new Element((org.jsoup.nodes.Element) source);
        } else if (source instanceof org.jsoup.nodes.TextNode) {
            mirror = new TextNode((org.jsoup.nodes.TextNode) source);
        } else if (source instanceof org.jsoup.nodes.Comment) {
            mirror = new Comment((org.jsoup.nodes.Comment) source);
        } else if (source instanceof org.jsoup.nodes.DocumentType) {
            mirror = new DocumentType((org.jsoup.nodes.DocumentType) source);
        } else if (source instanceof org.jsoup.nodes.XmlDeclaration) {
            mirror = new XmlDeclaration((org.jsoup.nodes.XmlDeclaration) source);
        } else {
            mirror = new Node(source);
        }
        mirror.parent = parent;
        mirror.index = index;
        index.put(source, mirror);
        if (mirror instanceof Element) {
            List<Node> children = ((Element) mirror).childNodes;
            for (org.jsoup.nodes.Node child : source.childNodes()) {
                children.add(mirror(child, (Element) mirror, index));
            }
        }
        return mirror;
    }

    /** The mirror of an org.jsoup node of this tree. */
    Node mirrorOf(org.jsoup.nodes.Node source) {
        Node mirror = index != null ? index.get(source) : null;
        // A node missing from this tree's index is mirrored as a new tree with no parent, so its
        // siblings come back null even where jsoup's own node has them, and each such call builds
        // fresh mirrors, so two calls give different objects.
        return mirror != null ? mirror : mirror(source, null, new IdentityHashMap<>());
    }

    public String attr(String key) {
        return node.attr(key);
    }

    public Node nextSibling() {
        return sibling(1);
    }

    public Node previousSibling() {
        return sibling(-1);
    }

    private Node sibling(int step) {
        if (parent == null) {
            return null;
        }
        List<Node> siblings = parent.childNodes;
        for (int i = 0; i < siblings.size(); i++) {
            if (siblings.get(i) == this) {
                int at = i + step;
                return at >= 0 && at < siblings.size() ? siblings.get(at) : null;
            }
        }
        return null;
    }

    /** Removes the node's children; a node that cannot have any is returned as it is. */
    public Node clearNode() {
        return this;
    }

    /** A deep copy without a parent. */
    public Node copyAs() {
        return mirror(node.clone(), null, new IdentityHashMap<>());
    }

    @Override
    public String toString() {
        return node.outerHtml();
    }
}
