// Stand-in for Compose foundation WindowInsets: the inset of each side in px for a density and
// layout direction. xq2 and tm2 are the same thing under SideFilteredInsets' names; ZERO has none.
package unnamed;

public interface InsetsSpec {
    InsetsSpec ZERO = new tm2(0, 0, 0, 0);

    int left(Density density, LayoutDirection layoutDirection);

    int top(Density density);

    int right(Density density, LayoutDirection layoutDirection);

    int bottom(Density density);
}
