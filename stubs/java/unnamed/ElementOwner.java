// Stand-in for jsoup's Tag, over org.jsoup's.
package unnamed;

import org.jsoup.parser.Tag;

public final class ElementOwner {
    public final Tag tag;

    public ElementOwner(Tag tag) {
        this.tag = tag;
    }
}
