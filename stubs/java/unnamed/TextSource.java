// Stand-in for the state argument of the composable ParagraphPainter restarts (unidentified).
package unnamed;

public class TextSource {
    public TextSource() {
    }
}
