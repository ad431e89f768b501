// Stand-in for jsoup's selector-as-predicate lambda: does an element match the selector from root?
package unnamed;

import java.util.function.Predicate;

public final class MatchLambda implements Predicate<Object> {
    public final SelectorBase selector;
    public final Element root;
    public final byte kind;

    public MatchLambda(SelectorBase selector, Element root, byte kind) {
        this.selector = selector;
        this.root = root;
        this.kind = kind;
    }

    @Override
    public boolean test(Object element) {
        return element instanceof Element && selector.matches(root, (Element) element);
    }
}
