// Stand-in for androidx.window's DensityCompatHelper: the display density of a context.
package unnamed;

import android.content.Context;

public class DensityProvider {
    public DensityProvider() {
    }

    public float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
