/*
 * A tag node whose reset clears base state and drops the attributes, and whose clear just calls
 * reset. toString renders <name attrs> or <name/>, leaving out empty attributes.
 */
package unnamed;

public final class TagNode extends TagBase {

    @Override
    public void clear() {
        reset();
    }

    @Override
    public TagBase reset() {
        super.reset();
        attributes = null;
        return this;
    }

    @Override
    public String toString() {
        String closing = selfClosing ? "/>" : ">";
        if (attributes != null && attributes.size() > 0) {
            return "<" + tagName() + " " + attributes.toString() + closing;
        }
        return "<" + tagName() + closing;
    }

    public TagNode(int type, ParseContext context) {
        super(type, context);
    }
}
