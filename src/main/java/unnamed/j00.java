/*
 * Returns null for every index, so the held list and kind are never read and no item gets a
 * distinct content type.
 */
package unnamed;

import java.util.List;

/** Content types of a lazy list's items (kinds 3, 7, 8): every item of the list is of one type. */
public final class j00 implements ComposeFunction {
    public final List list;
    public final byte kind;

    public j00(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object transform(Object index) {
        return null;
    }
}
