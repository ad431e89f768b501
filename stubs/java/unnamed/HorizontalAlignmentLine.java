// Stand-in for Compose's HorizontalAlignmentLine.
package unnamed;

public class HorizontalAlignmentLine extends AlignmentLine {
}
