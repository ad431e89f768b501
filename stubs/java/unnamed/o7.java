// Stand-in for a value wrapped by l7 (unidentified).
package unnamed;

public class o7 {
}
