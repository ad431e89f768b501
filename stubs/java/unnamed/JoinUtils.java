// Stand-in for jsoup's StringUtil.join, over org.jsoup's.
package unnamed;

import java.util.Collection;

import org.jsoup.internal.StringUtil;

public final class JoinUtils {
    private JoinUtils() {
    }

    public static String join(String separator, Collection<?> items) {
        return StringUtil.join(items, separator);
    }
}
