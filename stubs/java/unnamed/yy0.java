// Stand-in for the first part of a wp0 (unidentified).
package unnamed;

public class yy0 {
}
