// Stand-in for jsoup's Attributes, over org.jsoup's.
package unnamed;

import org.jsoup.nodes.Attributes;

public final class ElementSettings {
    public final Attributes attributes;

    public ElementSettings(Attributes attributes) {
        this.attributes = attributes;
    }

    public int size() {
        return attributes.size();
    }

    /** The attributes as HTML, e.g. {@code a="1" b="2"}. */
    @Override
    public String toString() {
        // jsoup's Attributes.toString gives html() as it is, with a space before each attribute;
        // this stub trims it, so the text starts at the first attribute name.
        return attributes.html().trim();
    }
}
