// Stand-in for Compose's HorizontalAlignmentLine.
package unnamed;

public class HorizontalLine extends AlignLine {
}
