/*
 * Renders each item by building a new PageListItems over the same list and navigator with kind 2,
 * then delegating to it; this object's own kind plays no part.
 */
package unnamed;

import java.util.List;

/** Items of the home screen's "continue reading" row (kind 2): a history tile (PageListItems kind 2). */
public final class e22 implements ItemRenderer {
    public final List list;
    public final ScreenNavigator navigator;
    public final byte kind;

    public e22(List list, ScreenNavigator navigator, byte kind) {
        this.list = list;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object renderItem(Object scope, Comparable index, Object composer, Object changed) {
        return new PageListItems(list, navigator, (byte) 2).renderItem(scope, index, composer, changed);
    }
}
