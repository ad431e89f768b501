// Stand-in for Compose's Alignment values as the files name their type (LayoutDefaults.center ...):
// a bias alignment, -1 = start/top, 0 = center, 1 = end/bottom.
package unnamed;

public final class BoxAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BoxAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        float h = layoutDirection == LayoutDirection.Rtl ? -horizontalBias : horizontalBias;
        int x = Math.round((int) ((space >> 32) - (size >> 32)) / 2.0F * (1.0F + h));
        int y = Math.round((int) ((int) space - (int) size) / 2.0F * (1.0F + verticalBias));
        return (long) x << 32 | y & 0xFFFFFFFFL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxAlignment && ((BoxAlignment) other).horizontalBias == horizontalBias
                && ((BoxAlignment) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
