// Stand-in for foundation's AndroidEdgeEffectOverscrollEffect: the edge effects of a scrolling node
// (edges), its size (a packed Size; unspecified until laid out) and the pulls (deltas packed as
// Offsets, px) that stretch an edge, each returning the px it consumed on its axis. EdgeEffectHelper
// pulls left/top with the x part and bottom/right with the y part. Views here draw their own edge
// effects, so invalidate and animateRelease only release.
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeEffects implements OverscrollEffect {
    public final EdgeDirections edges;
    public long size = PackedSize.UNSPECIFIED;
    public boolean finished;

    public EdgeEffects(Context context) {
        this.edges = new EdgeDirections(context);
    }

    /** EdgeEffect.getDistance() from API 31, else 0. */
    public static float distance(EdgeEffect effect) {
        return android.os.Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(effect) : 0.0F;
    }

    private float width() {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    private float height() {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }

    private static float pull(EdgeEffect effect, float delta, float extent, boolean invert) {
        if (!(extent > 0.0F)) {
            return 0.0F;
        }
        float fraction = (invert ? -delta : delta) / extent;
        // The displacement is fixed at the middle of the edge, where foundation passes the
        // pointer's position along it. onPullDistance is called at any SDK level, while foundation
        // uses onPull below API 31.
        float consumed = EdgeEffectApi31.onPullDistance(effect, fraction, 0.5F) * extent;
        return invert ? -consumed : consumed;
    }

    public float pullLeft(long delta) {
        return pull(edges.leftEffect(), PackedVector2.x(delta), width(), false);
    }

    public float pullTop(long delta) {
        return pull(edges.topEffect(), PackedVector2.x(delta), width(), true);
    }

    public float pullBottom(long delta) {
        return pull(edges.bottomEffect(), PackedVector2.y(delta), height(), true);
    }

    public float pullRight(long delta) {
        return pull(edges.rightEffect(), PackedVector2.y(delta), height(), false);
    }

    public void invalidate() {
    }

    public void animateRelease() {
        release(edges.left);
        release(edges.top);
        release(edges.right);
        release(edges.bottom);
    }

    private static void release(EdgeEffect effect) {
        if (effect != null) {
            effect.onRelease();
        }
    }

    @Override
    public boolean isInProgress() {
        return EdgeDirections.isShowing(edges.left) || EdgeDirections.isShowing(edges.top)
                || EdgeDirections.isShowing(edges.right) || EdgeDirections.isShowing(edges.bottom);
    }
}
