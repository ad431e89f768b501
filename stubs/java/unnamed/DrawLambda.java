// Stand-in for the restart lambda of PolicyKind.DrawDrawable (selector 24): reruns it with the
// same drawable and changed bits (forced).
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawLambda implements Combiner {
    public final byte kind;
    public final int changed;
    public final DrawPolicy owner;
    public final Drawable drawable;

    public DrawLambda(byte kind, int changed, DrawPolicy owner, Drawable drawable) {
        this.kind = kind;
        this.changed = changed;
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public Object apply(Object composer, Object ignored) {
        owner.DrawDrawable(drawable, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
