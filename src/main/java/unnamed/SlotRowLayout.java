/*
 * Places up to nine measured children in a box of the given width and height: the background at
 * the origin, start and end slots at the two ends of the height, the label, stacked center,
 * content, extra and bottom slots, and the trailing slot at the edge of the available width. In
 * every place call the third argument is measured along the height and the fourth along the width.
 * Spacing and padding are converted from dp to pixels with the density. The slot held in
 * slotHolder is read when invoke runs, not when the object is built.
 */
package unnamed;

public final class SlotRowLayout implements Task {
    public final SlotRowConfig config;
    public final int width;
    public final int height;
    public final Placeable startSlot;
    public final Placeable endSlot;
    public final Placeable centerSlot;
    public final Placeable bottomSlot;
    public final Placeable contentSlot;
    public final Marker slotHolder;
    public final Placeable extraSlot;
    public final Placeable background;
    public final Placeable trailingSlot;
    public final Density density;
    public final float alignmentBias;

    public SlotRowLayout(
            SlotRowConfig config,
            int width,
            int totalHeight,
            Placeable startSlot,
            Placeable endSlot,
            Placeable centerSlot,
            Placeable bottomSlot,
            Placeable contentSlot,
            Marker slotHolder,
            Placeable extraSlot,
            Placeable background,
            Placeable trailingSlot,
            Density density,
            float alignmentBias
    ) {
        this.config = config;
        this.width = width;
        this.height = totalHeight;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.centerSlot = centerSlot;
        this.bottomSlot = bottomSlot;
        this.contentSlot = contentSlot;
        this.slotHolder = slotHolder;
        this.extraSlot = extraSlot;
        this.background = background;
        this.trailingSlot = trailingSlot;
        this.density = density;
        this.alignmentBias = alignmentBias;
    }

    @Override
    public final Object invoke(Object o) {
        Placement layout = (Placement) o;

        Placeable labelText = (Placeable) slotHolder.value;

        Density density = this.density;
        float pxPerDp = density.getDensity();
        LayoutDirection layoutDirection = density.getLayoutDirection();
        SlotRowConfig config = this.config;
        float spacing = density.toPx(config.spacing);
        VerticalAlignment alignment = config.alignment;
        ContentPadding padding = config.padding;

        Placement.place(layout, background, 0, 0);

        // The trailing slot is excluded from the width the other slots are centered in; e.g. width
        // 300 with a 48-wide trailing slot leaves 252, and the trailing slot is placed at 252.
        int trailingWidth = trailingSlot != null ? trailingSlot.width : 0;
        int availableWidth = width - trailingWidth;

        // The vertical padding in dp is scaled by the density factor and rounded to whole pixels.
        int paddingInsetPx = OutlinedTextFieldImpl.roundToInt(padding.vertical * pxPerDp);

        // Start slot
        if (startSlot != null) {
            // Centered within availableWidth: with width 252 and a 40-wide slot, (252 - 40) / 2 =
            // 106; multiplying by 1.0F leaves the value unchanged.
            Placement.placeRelative(layout, startSlot, 0,
                    Math.round((availableWidth - startSlot.width) / 2.0F * 1.0F));
        }

        // Label text
        if (labelText != null) {
            // Single-line labels are centered across the width; otherwise the label sits at the
            // scaled vertical padding.
            int labelY = config.singleLine
                    ? Math.round((availableWidth - labelText.width) / 2.0F * 1.0F)
                    : paddingInsetPx;
            // Minus half the label width, e.g. -30 for a label 60 wide; lerpAligned combines it
            // with labelY using alignmentBias.
            int labelInnerY = -(labelText.width / 2);
            float alignmentBias = this.alignmentBias;
            int labelPositionY = CoroutineSuspend.lerpAligned(alignmentBias, labelY, labelInnerY);

            float startPaddingPx = CoroutineHelper.startPadding(padding, layoutDirection) * pxPerDp;
            float endPaddingPx = CoroutineHelper.endPadding(padding, layoutDirection) * pxPerDp;

            // With a start slot, the reserved amount is the slot's height plus whatever start
            // padding exceeds spacing, never less than the height; e.g. padding 16, spacing 4 and
            // height 24 give 36, while padding 2 gives 24.
            float startSlotPaddingPx;
            if (startSlot == null) {
                startSlotPaddingPx = startPaddingPx;
            } else {
                float startExtra = startPaddingPx - spacing;
                startSlotPaddingPx = startSlot.height + (startExtra < 0.0F ? 0.0F : startExtra);
            }

            float endSlotPaddingPx;
            if (endSlot == null) {
                endSlotPaddingPx = endPaddingPx;
            } else {
                float endExtra = endPaddingPx - spacing;
                endSlotPaddingPx = endSlot.height + (endExtra < 0.0F ? 0.0F : endExtra);
            }

            float labelTextX;
            float labelSlotX;
            // Ltr takes the start-side values; every other direction takes the end-side ones.
            if (layoutDirection == LayoutDirection.Ltr) {
                labelTextX = startPaddingPx;
                labelSlotX = startSlotPaddingPx;
            } else {
                labelTextX = endPaddingPx;
                labelSlotX = endSlotPaddingPx;
            }

            // The factor is 1 + -1 = 0 for Ltr and 1 + 1 = 2 otherwise. In Ltr, slotAwareX is just
            // labelSlotX; otherwise it adds the whole free height, e.g. height 100, paddings of 20
            // each and label height 20 add 2 * 20 = 40.
            float slotAwareX = Math.round(
                    (1.0F + (layoutDirection == LayoutDirection.Ltr
                            ? -1.0F
                            : -1.0F * -1.0F))
                            * ((height - OutlinedTextFieldImpl.roundToInt(startSlotPaddingPx + endSlotPaddingPx)
                            - labelText.height) / 2.0F)) + labelSlotX;

            ResultUtils.validate(alignment);

            // biasedOffset takes the slot-aware position and one computed the same way from the
            // plain paddings, and combines them using alignmentBias.
            Placement.place(layout, labelText,
                    OutlinedTextFieldImpl.roundToInt(CoroutineSuspend.biasedOffset(
                            slotAwareX,
                            Math.round((1.0F + (layoutDirection == LayoutDirection.Ltr
                                    ? -1.0F
                                    : -1.0F * -1.0F)) * ((height - OutlinedTextFieldImpl.roundToInt(startPaddingPx + endPaddingPx) - labelText.height) / 2.0F)) + labelTextX,
                            alignmentBias
                    )),
                    labelPositionY
            );
        }

        // Center slot
        if (centerSlot != null) {
            // The center slot starts right after the start slot's height, or at 0 when there is no
            // start slot.
            Placement.placeRelative(layout, centerSlot, startSlot != null ? startSlot.height : 0,
                    SlotRowConfig.slotOffset(0, config, availableWidth, paddingInsetPx, labelText, centerSlot));
        }

        // Content and extra slots both start after the start and center heights, so they share the
        // same third coordinate.
        int slotHeightTotal = (startSlot != null ? startSlot.height : 0) + (centerSlot != null ? centerSlot.height : 0);

        // Content slot
        Placement.placeRelative(layout, contentSlot, slotHeightTotal,
                SlotRowConfig.slotOffset(0, config, availableWidth, paddingInsetPx, labelText, contentSlot));

        // Extra slot
        if (extraSlot != null) {
            Placement.placeRelative(layout, extraSlot, slotHeightTotal,
                    SlotRowConfig.slotOffset(0, config, availableWidth, paddingInsetPx, labelText, extraSlot));
        }

        // Bottom slot
        if (bottomSlot != null) {
            // The bottom slot ends where the end slot begins; e.g. height 200, end slot 30 and
            // bottom slot 50 give 120.
            Placement.placeRelative(layout, bottomSlot,
                    height - (endSlot != null ? endSlot.height : 0) - bottomSlot.height,
                    SlotRowConfig.slotOffset(0, config, availableWidth, paddingInsetPx, labelText, bottomSlot));
        }

        // End slot
        if (endSlot != null) {
            // The end slot is placed flush against the far edge of the height.
            Placement.placeRelative(layout, endSlot, height - endSlot.height,
                    Math.round((availableWidth - endSlot.width) / 2.0F * 1.0F));
        }

        // Trailing slot
        if (trailingSlot != null) {
            Placement.placeRelative(layout, trailingSlot, 0, availableWidth);
        }

        return Unit.INSTANCE;
    }
}
