// Stand-in for jsoup's FormElement filter of linked controls: true for a node inside the form.
package unnamed;

import java.util.function.Predicate;

public final class RemovalFilter implements Predicate<Node> {
    public final Element form;
    public final byte kind;

    public RemovalFilter(Element form, byte kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public boolean test(Node node) {
        for (Element parent = node.parent; parent != null; parent = parent.parent) {
            if (parent == form) {
                return true;
            }
        }
        return false;
    }
}
