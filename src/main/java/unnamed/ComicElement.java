/*
 * Element subclass that keeps its own children list next to the base class's and prunes it
 * whenever the base detaches a child or clears its children. The static block joins
 * CoroutineHelper.queryTags with commas and passes the result to Preconditions.parse once, when
 * the class loads. The three copy methods all return super.copyNode() cast to ComicElement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ComicElement extends Element {
    public final ArrayList<Node> children = new ArrayList<>();

    static {
        String query = JoinUtils.join(", ", Arrays.asList(CoroutineHelper.queryTags));
        Preconditions.parse(query, JsoupUtils.queryMode() == 2);
    }

    public ComicElement(ElementOwner owner, ElementSettings settings) {
        super(owner, null, settings);
    }

    @Override
    public final void detachChild(Node child) {
        super.detachChild(child);
        this.children.remove(child);
    }

    @Override
    public final Element copyNode() {
        return (ComicElement) super.copyNode();
    }

    @Override
    public final Element clearChildren() {
        // Matching entries are removed from the local list before the base clears, so both lists
        // are pruned in the same call.
        this.children.removeIf(new RemovalFilter(this, (byte) 1));
        super.clearChildren();
        return this;
    }

    @Override
    public final Node clearNode() {
        this.clearChildren();
        return this;
    }

    @Override
    public final Object clone() {
        return (ComicElement) super.copyNode();
    }

    @Override
    public final Node copyAs() {
        return (ComicElement) super.copyNode();
    }
}
