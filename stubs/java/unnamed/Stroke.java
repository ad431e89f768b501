// Stand-in for a stroke of a given width (px or dp, as the caller means it) painted with a brush.
package unnamed;

public final class Stroke {
    public final float width;
    public final Brush brush;

    public Stroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public String toString() {
        return "Stroke(width=" + width + ", brush=" + brush + ")";
    }
}
