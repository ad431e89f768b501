// Stand-in for jsoup's StringUtil.isBlank, over org.jsoup's.
package unnamed;

import org.jsoup.internal.StringUtil;

public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isBlank(String text) {
        return StringUtil.isBlank(text);
    }
}
