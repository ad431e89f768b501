// Stand-in for jsoup's Evaluator, the base of the selector kinds, over the mirror nodes (see Node).
package unnamed;

public abstract class SelectorBase {
    /** Set when the selector was parsed for a scoped (":scope"-rooted) query. */
    public boolean scopedRoot;

    /** The relative cost of running matches; cheaper selectors run first. */
    public int specificity() {
        return 5;
    }

    public abstract boolean matches(Element root, Element element);

    /** Whether node, met while walking from element, matches. */
    public boolean matchesChild(Element root, Node node, Element element) {
        return node instanceof Element && matches(root, (Element) node);
    }

    /** Clears any state kept between matches of one query run. */
    public void finish() {
    }

    protected static boolean isSameType(Element element, Node other) {
        return other instanceof Element && ((Element) other).element().normalName().equals(element.element().normalName());
    }
}
