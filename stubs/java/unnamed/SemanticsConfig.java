// Stand-in for Compose semantics SemanticsConfiguration: the properties set on a node, by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsConfig implements SemanticsBuilder {
    public final Map<AccessibilityKey, Object> props = new LinkedHashMap<>();

    @Override
    public void set(AccessibilityKey key, Object value) {
        props.put(key, value);
    }

    public Object getOrNull(AccessibilityKey key) {
        return props.get(key);
    }

    public boolean contains(AccessibilityKey key) {
        return props.containsKey(key);
    }

    @Override
    public String toString() {
        return "SemanticsConfiguration" + props;
    }
}
