// Stand-in for Compose's Alignment.Vertical as SessionListContent names it.
package unnamed;

public interface ug extends VerticalAlignment {
}
