/*
 * Fetches page images through HttpFetcher, sending the engine's image headers for each URL.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

/** Where a chapter's pages come from: its source engine, whose headers each page request carries. */
public final class PageContent {
    public final MangaApi engine;

    public PageContent(MangaApi engine) {
        this.engine = engine;
    }

    /** The bytes of the page image at url (a "#..." suffix is dropped). */
    @SuppressWarnings("unchecked")
    public byte[] fetch(String url) throws IOException {
        int hash = url.indexOf('#');
        // The "#" part is cut from the request URL, but the full URL still goes to
        // getImageHeaders; for example "p/1.jpg#2" requests "p/1.jpg".
        return HttpFetcher.getBytes(hash < 0 ? url : url.substring(0, hash), (Map<String, String>) engine.getImageHeaders(url));
    }
}
