// Stand-in for Compose animation's default easing (FastOutSlowInEasing).
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

public final class Easings {
    public static final TimeInterpolator defaultEasing = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    private Easings() {
    }
}
