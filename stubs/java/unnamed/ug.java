// Stand-in for Compose's Alignment.Vertical as DetailContent names it.
package unnamed;

public interface ug extends VerticalAlignment {
}
