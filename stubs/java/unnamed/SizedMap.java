// Stand-in for a Compose runtime map made with an initial capacity (PolicyKind only creates one).
package unnamed;

import java.util.HashMap;

public class SizedMap extends HashMap<Object, Object> {
    public SizedMap(int capacity) {
        super(capacity);
    }
}
