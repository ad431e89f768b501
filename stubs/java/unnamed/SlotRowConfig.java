// Stand-in for Material3's OutlinedTextField measure-policy settings as SlotRowLayout reads them:
// the icon spacing (dp), the label's alignment, the padding, and whether the field is single line
// (singleLine: slots centred). slotOffset is the vertical position of a slot (in SlotRowLayout's
// transposed terms, available is the height and a placeable's width its height).
package unnamed;

public final class SlotRowConfig {
    public final float spacing;
    public final VerticalAlignment alignment;
    public final ContentPadding padding;
    public final boolean singleLine;

    public SlotRowConfig(boolean singleLine, float animationProgress, ContentPadding padding) {
        // animationProgress is dropped, unlike Material3, whose measure policy moves the label
        // with it.
        this.spacing = 12.0F;
        this.alignment = LayoutDefaults.centerVertically;
        this.padding = padding;
        this.singleLine = singleLine;
    }

    /** Centred for a single-line field, else below the top padding and half the label. */
    public static int slotOffset(int unused, SlotRowConfig config, int available, int paddingInset, Placeable label, Placeable slot) {
        if (config.singleLine) {
            return Math.round((available - slot.width) / 2.0F);
        }
        return Math.max(paddingInset, label != null ? label.width / 2 : 0);
    }
}
