// Stand-in for Compose's Arrangement.Vertical as the LazyColumn call names its slot.
package unnamed;

public interface ColorSpec extends xc {
}
