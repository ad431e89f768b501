// Stand-in for Compose foundation WindowInsets: the inset of each side in px for a density and
// layout direction; ZERO has none.
package unnamed;

public interface InsetsSpec {
    InsetsSpec ZERO = new FixedInsets(0, 0, 0, 0);

    int left(Density density, LayoutDirection layoutDirection);

    int top(Density density);

    int right(Density density, LayoutDirection layoutDirection);

    int bottom(Density density);
}
