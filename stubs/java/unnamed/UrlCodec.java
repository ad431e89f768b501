// Stand-in for the URL query encoder (application/x-www-form-urlencoded, UTF-8) the engines call.
package unnamed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class UrlCodec {
    private UrlCodec() {
    }

    public static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
