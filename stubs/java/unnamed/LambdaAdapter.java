// Stand-in for Coil's DrawablePainter callback factory: a Drawable.Callback that runs an animated
// drawable's frames on the main thread. Redraws are left to the view that shows the drawable: the UI
// stand-in draws images through ImageViews, which invalidate themselves.
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class LambdaAdapter implements Function0<Object> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Object owner;
    public final byte kind;

    public LambdaAdapter(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                MAIN.postAtTime(what, when);
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                MAIN.removeCallbacks(what);
            }
        };
    }
}
