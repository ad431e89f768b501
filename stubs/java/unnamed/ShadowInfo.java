// Stand-in for Compose text Shadow (packed colour, packed offset, blur radius px).
package unnamed;

public final class ShadowInfo {
    public static final ShadowInfo DEFAULT = new ShadowInfo(ColorValue.pack(0xFF000000), 0L, 0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowInfo(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ShadowInfo)) {
            return false;
        }
        ShadowInfo s = (ShadowInfo) o;
        // Float.compare tells 0f from -0f and matches NaN, unlike Compose's Shadow, which compares
        // blurRadius with ==.
        return s.color == color && s.offset == offset && Float.compare(s.blurRadius, blurRadius) == 0;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }
}
