// Stand-in for Compose's Arrangement.Vertical as DetailContent names it.
package unnamed;

public interface xc extends TopArrangement {
}
