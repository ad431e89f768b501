// Stand-in for Coil's Extras.Builder: values by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigMap {
    public final Map<CacheKey, Object> entries = new LinkedHashMap<>();
}
