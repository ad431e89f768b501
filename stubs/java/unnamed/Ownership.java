// Stand-in for Compose's Alignment.Horizontal as the LazyColumn call names its slot.
package unnamed;

public interface Ownership extends tg {
}
