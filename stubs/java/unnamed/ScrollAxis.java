// Stand-in for the axis a drag reads from an offset: kind 1 is x, 2 is y.
package unnamed;

public final class ScrollAxis {
    public static final ScrollAxis X = new ScrollAxis(1);
    public static final ScrollAxis Y = new ScrollAxis(2);

    public final int kind;

    public ScrollAxis(int kind) {
        this.kind = kind;
    }
}
