// Stand-in for foundation's LazyGridSpanLayoutProvider over a wx0 content: i is the line size (cells in
// a line), b(line) the configuration of a line, e(index) the span of an item.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class cw0 {
    public final wx0 content;
    public int i;

    public cw0(wx0 content, int lineSize) {
        this.content = content;
        this.i = Math.max(1, lineSize);
    }

    public int e(int index) {
        return content.spanOf(index, i);
    }

    /** The items of line number line, found by walking the lines from the start. */
    public mp b(Integer line) {
        int count = content.getItemCount();
        int index = 0;
        for (int current = 0; index < count; current++) {
            List<qi0> spans = new ArrayList<>();
            int start = index;
            int used = 0;
            while (index < count) {
                int span = e(index);
                if (used + span > i && used > 0) {
                    break;
                }
                spans.add(new qi0(span));
                used += span;
                index++;
            }
            if (current == line) {
                return new mp(start, spans);
            }
        }
        return new mp(count, new ArrayList<>());
    }
}
