// Stand-in for foundation's GlowEdgeEffectCompat: an EdgeEffect whose release the caller holds back
// until the summed deltas (accumulated) pass threshold (px).
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ThresholdEdgeEffect extends EdgeEffect {
    public final float threshold;
    public float accumulated;

    public ThresholdEdgeEffect(Context context, float threshold) {
        super(context);
        this.threshold = threshold;
    }

    @Override
    public void onRelease() {
        accumulated = 0.0F;
        super.onRelease();
    }
}
