/*
 * Predicate-like function over a captured collection: kinds 0 and 1 both report whether the
 * argument is in the collection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionMatcher implements lg0 {
    public final byte kind;
    public final Collection collection;

    public CollectionMatcher(Collection collection, byte kind) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public final Object h(Object obj) {
        boolean retainAll;
        byte kind = this.kind;
        Collection collection = this.collection;
        switch (kind) {
            case 0:
                return Boolean.valueOf(collection.contains(obj));
            case 1:
                return Boolean.valueOf(collection.contains(obj));
            default:
                // Any other kind casts the argument to a List, keeps only the elements found in
                // the collection, and reports whether that changed the list.
                retainAll = ((List) obj).retainAll(collection);
                return Boolean.valueOf(retainAll);
        }
    }
}
