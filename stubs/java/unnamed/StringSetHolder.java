// Stand-in for emoji2's set of emoji strings the platform renders consistently.
package unnamed;

import java.util.Set;

public final class StringSetHolder implements SetAccessor {
    public final Set<String> values;

    public StringSetHolder(Set<String> values) {
        this.values = values;
    }
}
