// Stand-in for the argument of hi.a.j (unidentified).
package unnamed;

public class lt {
}
