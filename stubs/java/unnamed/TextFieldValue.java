// Stand-in for Compose text input TextFieldValue: the text, the selection (a packed TextRange) and
// the composition range, if any.
package unnamed;

public final class TextFieldValue {
    public final AnnotatedString text;
    public final long selection;
    public final TextRange composition;

    public TextFieldValue(AnnotatedString text, long selection, TextRange composition) {
        int length = text.length();
        this.text = text;
        this.selection = TextRange.pack(clamp(TextRange.start(selection), length), clamp(TextRange.end(selection), length));
        // The composition is kept as given; Compose's TextFieldValue clamps it to the text length,
        // as it does the selection.
        this.composition = composition;
    }

    /** Kotlin's defaults form: mask bit 1 defaults the selection to 0..0, bit 2 the composition to none. */
    public TextFieldValue(String text, long selection, int mask) {
        this(new AnnotatedString(text), (mask & 2) != 0 ? 0L : selection, null);
    }

    public String getText() {
        return text.content;
    }

    private static int clamp(int index, int length) {
        return Math.max(0, Math.min(index, length));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue v = (TextFieldValue) o;
        return v.selection == selection && v.text.equals(text)
                && (composition == null ? v.composition == null : composition.equals(v.composition));
    }

    @Override
    public int hashCode() {
        return (text.hashCode() * 31 + Long.hashCode(selection)) * 31 + (composition == null ? 0 : composition.hashCode());
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text + "', selection=" + new TextRange(selection) + ", composition=" + composition + ")";
    }
}
