/*
 * Turns a list index into an item key by fetching the element and passing it to keyFactory, which
 * must be a Kotlin Function1. An index outside the list throws from List.get.
 */
package unnamed;

import java.util.List;

/** Item keys of a lazy list (kinds 6, 11, 12, 14): the key the factory gives the item at the index. */
public final class n7 implements ComposeFunction {
    public final Object keyFactory;
    public final List list;
    public final byte kind;

    public n7(Object keyFactory, List list, byte kind) {
        this.keyFactory = keyFactory;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object transform(Object index) {
        return ((kotlin.jvm.functions.Function1) keyFactory).invoke(list.get(((Number) index).intValue()));
    }
}
