// Stand-in for an entry an ip0 registers (unidentified).
package unnamed;

public class gp0 {
}
