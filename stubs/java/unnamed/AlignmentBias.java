// Stand-in for Compose's Alignment.Horizontal as ProviderFactory names it.
package unnamed;

public interface AlignmentBias extends HorizontalAlignment {
}
