// Stand-in for Compose's MutableVector of Modifier.Node.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NodeVector {
    final List<NodeImpl> items = new ArrayList<>();

    public NodeVector(NodeImpl[] initial) {
        for (NodeImpl n : initial) {
            if (n != null) {
                items.add(n);
            }
        }
    }

    public void add(NodeImpl node) {
        items.add(node);
    }

    public int getSize() {
        return items.size();
    }
}
