// Stand-in for kotlin.collections.EmptyMap, under the name the files give it: the shared empty,
// read-only map.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class IoDispatcher extends AbstractMap<Object, Object> {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private IoDispatcher() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
