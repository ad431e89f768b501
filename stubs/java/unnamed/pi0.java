// Stand-in for foundation's GridCells.Adaptive(minSize) as DetailContent names it: as many columns
// of at least minSize dp as fit. (The first commit's MinSize is the same thing.)
package unnamed;

public final class pi0 {
    public final float size;

    public pi0(float size) {
        if (!(size > 0.0F)) {
            throw new IllegalArgumentException("Provided min size should be larger than zero.");
        }
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof pi0 && ((pi0) o).size == size;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }
}
