/*
 * Immutable pair of a page's image location and the headers to send when loading it.
 */
package unnamed;

import java.util.Map;

/** One page of a chapter in the reader: its image URL (or file URI) and the request headers. */
public final class PageInfo {
    public final String url;
    public final Map<String, String> headers;

    public PageInfo(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }
}
