// Stand-in for Compose graphics Outline: a (rounded) rectangle in px, what a shape gives for a size.
package unnamed;

public final class g7 {
    public final Rect2 bounds;
    public final float cornerRadius;

    public g7(Rect2 bounds, float cornerRadius) {
        this.bounds = bounds;
        this.cornerRadius = cornerRadius;
    }
}
