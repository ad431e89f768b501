// Stand-in for Compose's AlignmentLine (horizontal lines are HorizontalLine).
package unnamed;

public class AlignLine {
}
