// Stand-in for jsoup's Jsoup entry point: the real org.jsoup parser, its tree mirrored (see Node).
package unnamed;

import java.util.IdentityHashMap;

public final class Jsoup {
    private Jsoup() {
    }

    public static Document parse(String html, String baseUri) {
        return (Document) Node.mirror(org.jsoup.Jsoup.parse(html, baseUri), null, new IdentityHashMap<>());
    }
}
