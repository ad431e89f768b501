// Stand-in for Compose text LocaleList as the SpanStyle saver names it (h is the companion it reads).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class o11 extends LocaleSet {
    public static final o11 h = new o11(Collections.<String>emptyList());

    public o11(List<String> tags) {
        super(tags);
    }
}
