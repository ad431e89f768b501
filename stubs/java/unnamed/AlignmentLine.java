// Stand-in for Compose's AlignmentLine (horizontal lines are HorizontalAlignmentLine).
package unnamed;

public class AlignmentLine {
}
