// Stand-in for Compose text LocaleList: language tags, in order.
package unnamed;

import java.util.Collections;
import java.util.List;

public class LocaleSet {
    public static final LocaleSet EMPTY = new LocaleSet(Collections.<String>emptyList());

    public final List<String> tags;

    public LocaleSet(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocaleSet && ((LocaleSet) o).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(" + String.join(",", tags) + ")";
    }
}
