/*
 * Returns the constant "source" for every index, so all chips share one content type; the held
 * list and kind are not consulted.
 */
package unnamed;

import java.util.List;

/** Content types of the home source chips (kind 1): the selected chip is of its own type. */
public final class y7 implements ComposeFunction {
    public final List list;
    public final byte kind;

    public y7(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object transform(Object index) {
        return "source";
    }
}
