// Stand-in for Compose's OffsetNode: x (dp) t, y (dp) u, rtlAware x.
package unnamed;

public final class jf1 extends BaseNode {
    public float t;
    public float u;
    public boolean x;

    public jf1(float t, float u, boolean x) {
        this.t = t;
        this.u = u;
        this.x = x;
    }
}
