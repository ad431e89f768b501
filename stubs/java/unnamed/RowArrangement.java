// Stand-in for Compose's Arrangement.Horizontal as the LazyRow call names its slot.
package unnamed;

public interface RowArrangement extends wc {
}
