// Stand-in for an argument type of the composable ParagraphPainter restarts (unidentified).
package unnamed;

public class Shadow {
    public Shadow() {
    }
}
