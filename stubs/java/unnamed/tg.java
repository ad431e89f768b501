// Stand-in for Compose's Alignment.Horizontal as SessionListContent names it.
package unnamed;

public interface tg extends AlignmentBias {
}
