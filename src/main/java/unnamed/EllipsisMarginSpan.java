/*
 * A leading-margin span that reserves no margin and, only when the last line of its layout is
 * ellipsized, translates the canvas horizontally by an offset worked out through FlowUtils.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    // Shifts the canvas for the last line when that line is ellipsized.
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout) {
        // With no layout or paint nothing is shifted.
        if (layout != null && paint != null) {
            int line = layout.getLineForOffset(start);
            if (line == layout.getLineCount() - 1 && layout.getEllipsisCount(line) > 0) {
                float shift = FlowUtils.lineShiftX(layout, line, paint);
                float offset = FlowUtils.lineStartX(layout, line, paint) + shift;
                // The offset is the line's start x plus its shift, so a sum of zero skips the
                // translate entirely.
                if (offset == 0.0F) {
                    return;
                }
                canvas.translate(offset, 0.0F);
            }
        }
    }
    
    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }
}
