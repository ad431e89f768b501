// Stand-in for the selected text a text field cuts to the clipboard (an AnnotatedString).
package unnamed;

public final class TextWrapper extends AnnotatedString {
    public TextWrapper(String content) {
        super(content);
    }
}
