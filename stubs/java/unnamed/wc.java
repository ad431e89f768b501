// Stand-in for Compose's Arrangement.Horizontal as DetailContent names it.
package unnamed;

public interface wc extends HorizontalArrangement {
}
