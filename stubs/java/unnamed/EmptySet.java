// Stand-in for kotlin.collections.EmptySet: the shared empty, read-only set (kotlin's own).
package unnamed;

import java.util.Set;

public final class EmptySet {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySet() {
    }
}
