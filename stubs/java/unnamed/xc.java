// Stand-in for Compose's Arrangement.Vertical as SessionListContent names it.
package unnamed;

public interface xc extends TopArrangement {
}
