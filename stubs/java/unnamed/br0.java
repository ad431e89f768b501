// Stand-in for an interaction entry removed from its list on dispose (unidentified).
package unnamed;

public class br0 {
}
