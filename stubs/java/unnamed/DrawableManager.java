// Stand-in for AppCompat ResourceManagerInternal: get().getDrawable(context, id).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    private static final DrawableManager INSTANCE = new DrawableManager();

    private DrawableManager() {
    }

    public static DrawableManager get() {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int resId) {
        // This is a plain Context.getDrawable, without AppCompat's tinting, caching or vector
        // compat loading.
        return context.getDrawable(resId);
    }
}
