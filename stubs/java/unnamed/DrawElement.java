// Stand-in for a Compose draw modifier element (drawWithContent-like): the block draws over the view
// it is applied to, through the view's foreground drawable.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class DrawElement extends Modifier.Element {
    public final DrawBlock block;

    public DrawElement(DrawBlock block) {
        this.block = block;
    }

    @Override
    public void applyTo(View view, Modifier.Applied applied) {
        final float density = applied.density.getDensity();
        // Each element replaces the view's foreground, so only the last one applied to a view
        // draws, whereas Compose draws every draw modifier in the chain.
        view.setForeground(new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                Rect b = getBounds();
                block.draw(new DrawingScope(canvas, PackedSize.pack(b.width(), b.height()), density));
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        });
    }
}
