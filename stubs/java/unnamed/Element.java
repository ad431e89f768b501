// Stand-in for jsoup's Element, over a mirrored org.jsoup Element (see Node).
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class Element extends Node {
    /**
     * Unlike jsoup's childNodes(), this list is not read from the wrapped jsoup node. Only the
     * methods here keep it in step, so children added to or removed from that node directly do not
     * show up in it.
     */
    public List<Node> childNodes = new ArrayList<>();

    public Element(org.jsoup.nodes.Element element) {
        super(element);
    }

    /** A new element that no tree holds yet. */
    public Element(ElementOwner tag, String baseUri, ElementSettings attributes) {
        super(new org.jsoup.nodes.Element(tag.tag, baseUri != null ? baseUri : "", attributes != null ? attributes.attributes : null));
        index = new IdentityHashMap<>();
        index.put(node, this);
    }

    public org.jsoup.nodes.Element element() {
        return (org.jsoup.nodes.Element) node;
    }

    /** The combined text of the element and its descendants, whitespace normalised. */
    public String text() {
        return element().text();
    }

    public Node firstChild() {
        return childNodes.isEmpty() ? null : childNodes.get(0);
    }

    public Element firstElementChild() {
        for (Node child : childNodes) {
            if (child instanceof Element) {
                return (Element) child;
            }
        }
        return null;
    }

    public List<Element> childElementsList() {
        List<Element> elements = new ArrayList<>();
        for (Node child : childNodes) {
            if (child instanceof Element) {
                elements.add((Element) child);
            }
        }
        return elements;
    }

    public void detachChild(Node child) {
        childNodes.remove(child);
        child.node.remove();
        child.parent = null;
    }

    /** A deep copy without a parent, of the same class as this element. */
    public Element copyNode() {
        Element copy;
        try {
            copy = (Element) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        copy.node = node.clone();
        copy.parent = null;
        copy.index = new IdentityHashMap<>();
        copy.index.put(copy.node, copy);
        copy.childNodes = new ArrayList<>();
        for (org.jsoup.nodes.Node child : copy.node.childNodes()) {
            copy.childNodes.add(mirror(child, copy, copy.index));
        }
        return copy;
    }

    public Element clearChildren() {
        for (Node child : childNodes) {
            child.parent = null;
        }
        childNodes.clear();
        element().empty();
        return this;
    }

    @Override
    public Node clearNode() {
        return clearChildren();
    }

    @Override
    public Node copyAs() {
        return copyNode();
    }
}
