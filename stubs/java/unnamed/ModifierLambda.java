// Stand-in for the draw lambda PolicyKind.DrawDrawable remembers (selector 28): it draws the
// drawable over the whole draw scope.
package unnamed;

import android.graphics.drawable.Drawable;

public final class ModifierLambda implements ComposeFunction {
    public final Drawable drawable;
    public final byte kind;

    public ModifierLambda(Drawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object transform(Object arg) {
        DrawingScope scope = (DrawingScope) arg;
        long size = scope.size();
        drawable.setBounds(0, 0, Math.round(PackedSize.width(size)), Math.round(PackedSize.height(size)));
        drawable.draw(scope.canvas());
        return Unit.INSTANCE;
    }
}
