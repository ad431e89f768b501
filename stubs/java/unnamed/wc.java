// Stand-in for Compose's Arrangement.Horizontal as SessionListContent names it.
package unnamed;

public interface wc extends HorizontalArrangement {
}
