// Stand-in for foundation's EdgeEffectWrapper: the four edge effects, made when first asked for.
// EdgeEffectHelper names them left, top, right and bottom and pulls left/top with the x delta and
// bottom/right with the y delta; the names are kept as it uses them.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeDirections {
    public final Context context;
    public EdgeEffect left;
    public EdgeEffect top;
    public EdgeEffect right;
    public EdgeEffect bottom;

    public EdgeDirections(Context context) {
        this.context = context;
    }

    private EdgeEffect make() {
        return Build.VERSION.SDK_INT >= 31 ? new EdgeEffect(context) : new ThresholdEdgeEffect(context, 1.0F);
    }

    public EdgeEffect leftEffect() {
        if (left == null) {
            left = make();
        }
        return left;
    }

    public EdgeEffect topEffect() {
        if (top == null) {
            top = make();
        }
        return top;
    }

    public EdgeEffect rightEffect() {
        if (right == null) {
            right = make();
        }
        return right;
    }

    public EdgeEffect bottomEffect() {
        if (bottom == null) {
            bottom = make();
        }
        return bottom;
    }

    /** The effect is pulled out (API 31: a distance other than 0). */
    public static boolean isStretched(EdgeEffect effect) {
        if (effect == null) {
            return false;
        }
        // Before API 31 this counts any unfinished effect as stretched; foundation reports none
        // stretched there, since its distance reads 0 below API 31.
        return Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(effect) != 0.0F : !effect.isFinished();
    }

    /** The effect still shows (not finished). */
    public static boolean isShowing(EdgeEffect effect) {
        return effect != null && !effect.isFinished();
    }
}
