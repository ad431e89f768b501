// Stand-in for Compose's Alignment.Vertical as the LazyRow call names its slot.
package unnamed;

public interface RowAlignment extends ug {
}
