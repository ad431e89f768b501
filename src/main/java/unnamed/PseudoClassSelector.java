/*
 * Implements several CSS-style selector kinds in one class, chosen by the kind byte: universal,
 * :empty, :first-child, :last-child, :only-child, :only-of-type, :root, :scope and two
 * child-combinator forms. specificity, matches and matchesChild branch on the kind and defer to
 * SelectorBase where they have no case. toString gives the selector text. In matches, the first
 * Element serves as the root or scope, and the second is the candidate being tested.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.List;

public final class PseudoClassSelector extends SelectorBase {
    public final byte kind;

    public PseudoClassSelector(byte b) {
        this.kind = b;
    }

    @Override // unnamed.SelectorBase
    public final int specificity() {
        // The universal kind counts 10 and kinds 6 to 9 count 1. All other kinds use the base
        // value.
        switch (this.kind) {
            case 0:
                return 10;
            case 6:
            case 7:
            case 8:
            case 9:
                return 1;
            default:
                return super.specificity();
        }
    }

    @Override // unnamed.SelectorBase
    public final boolean matches(Element element, Element element2) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                // For :empty, a child that is non-blank text, or any node other than text, a
                // comment, a doctype or an XML declaration, makes the element non-empty.
                // Whitespace-only text and comments are allowed.
                for (Node child = element2.firstChild(); child != null; child = child.nextSibling()) {
                    if (child instanceof TextNode ? !TextUtils.isBlank(((TextNode) child).text())
                            : !(child instanceof Comment) && !(child instanceof DocumentType) && !(child instanceof XmlDeclaration)) {
                        return false;
                    }
                }
                return true;
            case 2:
                Element parent = element2.parent;
                // An element with no parent, or whose parent is the Document itself, never counts
                // as a first child.
                if (parent == null || (parent instanceof Document) || element2 != parent.firstElementChild()) {
                    return false;
                }
                return true;
            case 3:
                Element parent2 = element2.parent;
                if (parent2 != null && !(parent2 instanceof Document)) {
                    Element lastElementChild = null;
                    // Walks the children from the end to find the last Element, skipping trailing
                    // text and other nodes.
                    for (int index = parent2.childNodes.size() - 1; index >= 0; index--) {
                        Node child = (Node) parent2.childNodes.get(index);
                        if (child instanceof Element) {
                            lastElementChild = (Element) child;
                            break;
                        }
                    }
                    if (element2 == lastElementChild) {
                        return true;
                    }
                    return false;
                }
                return false;
            case 4:
                Element parent3 = element2.parent;
                if (parent3 != null && !(parent3 instanceof Document)) {
                    AbstractCollection siblings;
                    if (parent3 == null) {
                        siblings = new ElementList(0);
                    } else {
                        // Collects every element child except the candidate. The element is an
                        // only child when this list is empty, so a parent with one element child
                        // gives size 0 and a match.
                        List list = parent3.childElementsList();
                        siblings = new ElementList(list.size() - 1);
                        for (Element sibling : (List<Element>) list) {
                            if (sibling != element2) {
                                siblings.add(sibling);
                            }
                        }
                    }
                    if (siblings.isEmpty()) {
                        return true;
                    }
                    return false;
                }
                return false;
            case 5:
                Element parent4 = element2.parent;
                if (parent4 != null && !(parent4 instanceof Document)) {
                    Node sibling = parent4.firstElementChild();
                    // Counts element siblings of the candidate's type, including itself, and stops
                    // early once the count passes 1. The selector matches only when the count is
                    // exactly 1.
                    int i = 0;
                    while (sibling != null) {
                        if (isSameType(element2, sibling)) {
                            i++;
                        }
                        if (i > 1) {
                            break;
                        }
                        sibling = sibling.nextSibling();
                    }
                    if (i == 1) {
                        return true;
                    }
                    return false;
                }
                return false;
            case 6:
                // Climbs from the given element to its topmost ancestor. If that ancestor is a
                // Document, its first element child acts as the root, and the candidate matches
                // only when it is that root.
                while (true) {
                    Element parent5 = element.parent;
                    if (parent5 != null) {
                        element = parent5;
                    } else {
                        if (element instanceof Document) {
                            element = element.firstElementChild();
                        }
                        if (element2 != element) {
                            return false;
                        }
                        return true;
                    }
                }
            case 7:
                // The given element is the scope, and a Document scope is replaced by its first
                // element child.
                if (element instanceof Document) {
                    element = element.firstElementChild();
                }
                if (element2 != element) {
                    return false;
                }
                return true;
            case 8:
                // Same test as kind 7, except the Document is replaced only when scopedRoot is
                // set.
                if (this.scopedRoot && (element instanceof Document)) {
                    element = element.firstElementChild();
                }
                if (element2 != element) {
                    return false;
                }
                return true;
        }
        // Kinds 9 and above never match here; kind 9 is tested in matchesChild.
        return false;
    }

    @Override // unnamed.SelectorBase
    public final boolean matchesChild(Element root, Node node, Element element) {
        switch (this.kind) {
            case 9:
                // Kind 9 accepts a node only when it is the very element that was passed in.
                return node == element;
            default:
                return super.matchesChild(root, node, element);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "*";
            case 1:
                return ":empty";
            case 2:
                return ":first-child";
            case 3:
                return ":last-child";
            case 4:
                return ":only-child";
            case 5:
                return ":only-of-type";
            case 6:
                return ":root";
            case 7:
                return ":scope";
            case 8:
                // Kind 8, kind 9 and any unknown kind all print as >.
                return ">";
            default:
                return ">";
        }
    }
}
