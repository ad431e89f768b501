// Stand-in for kotlin.collections.EmptyList: the shared empty, read-only list (kotlin's own).
package unnamed;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
