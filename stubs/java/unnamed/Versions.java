// Stand-in for the SDK-version holder the view-model initializer reads.
package unnamed;

import android.os.Build;

public abstract class Versions {
    public static final int current = Build.VERSION.SDK_INT;
}
