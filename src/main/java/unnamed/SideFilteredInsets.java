/*
 * Wraps another InsetsSpec and passes through only the edges whose flag bits are set in sides,
 * returning zero for every other edge. Top and bottom use fixed bits 16 and 32. Left and right
 * choose their bit by layout direction, so the same mask can keep a different physical edge in Ltr
 * than in other directions.
 */
package unnamed;

public final class SideFilteredInsets implements InsetsSpec {
    public final InsetsSpec insets;
    public final int sides;

    public SideFilteredInsets(InsetsSpec insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    // Bottom edge
    @Override
    public final int bottom(Density density) {
        if ((this.sides & 32) != 0) {
            return this.insets.bottom(density);
        }
        return 0;
    }

    // Top edge
    @Override
    public final int top(Density density) {
        if ((this.sides & 16) != 0) {
            return this.insets.top(density);
        }
        return 0;
    }

    // Right edge; the allowed flag depends on the layout direction
    @Override
    public final int right(Density density, LayoutDirection layoutDirection) {
        // In Ltr the right edge reads bit 4, otherwise bit 1, so sides = 5 keeps the right edge in
        // both directions.
        int mask = layoutDirection == LayoutDirection.Ltr ? 4 : 1;
        if ((this.sides & mask) != 0) {
            return this.insets.right(density, layoutDirection);
        }
        return 0;
    }

    // Left edge; the allowed flag depends on the layout direction
    @Override
    public final int left(Density density, LayoutDirection layoutDirection) {
        // In Ltr the left edge reads bit 8, otherwise bit 2, so sides = 9 keeps left only in Ltr.
        int mask = layoutDirection == LayoutDirection.Ltr ? 8 : 2;
        if ((this.sides & mask) != 0) {
            return this.insets.left(density, layoutDirection);
        }
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SideFilteredInsets) {
                SideFilteredInsets other = (SideFilteredInsets) o;
                InsetsSpec otherInsets = other.insets;
                if (this.insets.equals(otherInsets) && this.sides == other.sides) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Wrapped insets times 31 plus the mask keeps hashCode consistent with equals.
        int result = this.insets.hashCode() * 31;
        return Integer.hashCode(this.sides) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int sides = this.sides;
        // Each horizontal name needs both bits of its pair: 9 is bit 8 (left in Ltr) plus bit 1
        // (right otherwise), so a mask with only bit 8 prints no horizontal name.
        if ((sides & 9) == 9) {
            SideNames.appendPlus(builder, "Start");
        }
        if ((sides & 10) == 10) {
            SideNames.appendPlus(builder, "Left");
        }
        if ((sides & 16) == 16) {
            SideNames.appendPlus(builder, "Top");
        }
        if ((sides & 6) == 6) {
            SideNames.appendPlus(builder, "End");
        }
        if ((sides & 5) == 5) {
            SideNames.appendPlus(builder, "Right");
        }
        if ((sides & 32) == 32) {
            SideNames.appendPlus(builder, "Bottom");
        }
        String s = vb0.k("WindowInsetsSides(", builder.toString(), ")");
        return "(" + this.insets + " only " + s + ")";
    }
}
