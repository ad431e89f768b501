// Stand-in for jsoup's Token.Tag: a start or end tag the tokenizer is building.
package unnamed;

public abstract class TagBase {
    public final int type;
    public final ParseContext context;
    public String tagName;
    public boolean selfClosing;
    public ElementSettings attributes;

    public TagBase(int type, ParseContext context) {
        this.type = type;
        this.context = context;
    }

    public String tagName() {
        return tagName;
    }

    /** Clears the name and the self-closing flag for reuse. */
    public TagBase reset() {
        // Leaves attributes as they are; jsoup's reset also clears them.
        tagName = null;
        selfClosing = false;
        return this;
    }

    public abstract void clear();
}
