/*
 * Sorts SourceConfig objects by their id's position in the order list, putting unlisted ids after
 * all listed ones and breaking ties by ascending priority.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Orders source configs (kind 1): ids in the saved order first, in that order, then the rest by
 * priority.
 */
public final class OrderComparator implements Comparator<Object> {
    private final List<?> order;
    private final byte kind;

    public OrderComparator(List<?> order, byte kind) {
        this.order = order;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        SourceConfig x = (SourceConfig) a;
        SourceConfig y = (SourceConfig) b;
        int byOrder = Integer.compare(rank(x), rank(y));
        // Order [b, a] with c at priority 0 and d at priority 2 sorts as b, a, c, d. The
        // Integer.MAX_VALUE rank is compared, not subtracted, so it cannot overflow.
        return byOrder != 0 ? byOrder : Integer.compare(x.priority, y.priority);
    }

    private int rank(SourceConfig c) {
        int index = order.indexOf(c.id);
        return index < 0 ? Integer.MAX_VALUE : index;
    }
}
