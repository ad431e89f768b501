// Stand-in for foundation's LazyGridSpanLayoutProvider.LineConfiguration: the first item index of a
// line (f) and the spans of its items (g, a list of qi0).
package unnamed;

import java.util.List;

public final class mp {
    public final int f;
    public final List<qi0> g;

    public mp(int firstItemIndex, List<qi0> spans) {
        this.f = firstItemIndex;
        this.g = spans;
    }
}
