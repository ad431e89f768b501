// Stand-in for foundation's LazyLayoutPinnedItemList: the items pinned now.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OwnerRegistry {
    public final List<Object> registered = new ArrayList<>();

    public OwnerRegistry() {
    }
}
