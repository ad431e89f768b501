// Stand-in for Compose text AnnotatedString.Builder: appends text and builds an AnnotatedString.
package unnamed;

public final class TextBuilder {
    private final StringBuilder text = new StringBuilder();

    public TextBuilder() {
    }

    public TextBuilder(AnnotatedString start) {
        text.append(start.content);
    }

    public TextBuilder append(AnnotatedString more) {
        // Only the text is kept, unlike Compose's Builder, which also carries spans and
        // annotations.
        text.append(more.content);
        return this;
    }

    public TextBuilder append(String more) {
        text.append(more);
        return this;
    }

    public AnnotatedString build() {
        return new AnnotatedString(text.toString());
    }
}
