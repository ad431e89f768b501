// Stand-in for Compose's Alignment.Horizontal as DetailContent names it.
package unnamed;

public interface tg extends AlignmentBias {
}
