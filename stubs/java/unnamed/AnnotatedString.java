// Stand-in for Compose text AnnotatedString: the text (content) without styles; styled ranges are
// not kept by this stand-in.
package unnamed;

public class AnnotatedString implements CharSequence {
    public final String content;

    public AnnotatedString(String content) {
        this.content = content;
    }

    @Override
    public int length() {
        return content.length();
    }

    @Override
    public char charAt(int index) {
        return content.charAt(index);
    }

    /** The text between start and end, as an AnnotatedString. */
    @Override
    public AnnotatedString subSequence(int start, int end) {
        return new AnnotatedString(content.substring(start, end));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnnotatedString && ((AnnotatedString) o).content.equals(content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    @Override
    public String toString() {
        return content;
    }
}
