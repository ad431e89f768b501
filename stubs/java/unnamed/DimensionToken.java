// Stand-in for a size token (width, height in dp) packed by ThrowableUtils.packSize; DEFAULT is 0 x 0.
package unnamed;

public final class DimensionToken {
    public static final DimensionToken DEFAULT = new DimensionToken(0.0F, 0.0F);

    public final float width;
    public final float height;

    public DimensionToken(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
