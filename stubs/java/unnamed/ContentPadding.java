// Stand-in for Compose's PaddingValues(start, top, end, bottom) in dp; vertical is the top padding.
package unnamed;

public class ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final float vertical;

    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.vertical = top;
    }

    public float calculateTopPadding() {
        return top;
    }

    public float calculateBottomPadding() {
        return bottom;
    }

    public float calculateStartPadding(LayoutDirection direction) {
        // In right-to-left this stub gives end, unlike Compose, where calculateStartPadding gives
        // start in either direction.
        return direction == LayoutDirection.Rtl ? end : start;
    }

    public float calculateEndPadding(LayoutDirection direction) {
        // Rtl gives start here, unlike Compose, which gives end.
        return direction == LayoutDirection.Rtl ? start : end;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ContentPadding)) {
            return false;
        }
        ContentPadding p = (ContentPadding) other;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}
