/*
 * Runs one of several three-argument callbacks, picked by the variant byte given at construction.
 * Variant 0 draws a sized box in an ImageSource's color. Variants 1 and 2 measure a child with a
 * roundToPx(10) padding on one axis, and variant 3 measures a child and lays it out with a ruler
 * block. Variant 28 draws a padded, clickable text. Variants 4 to 27 and the default each draw a
 * single text label inside a ButtonScope.
 */
package unnamed;

import dev.bridavex.manhua.R;

/**
 * The variant field picks the switch branch on every invoke call. Values 0 to 28 have their own
 * cases, and any other byte, including negatives, falls to the default label.
 */
public final class SourceActionLambda implements TriFunction {
    public final byte variant;

    public SourceActionLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte variant = this.variant;
        // IoDispatcher.INSTANCE is passed as the third argument of every layout call.
        // modifierCompanion starts the modifier chains in variants 0 and 28.
        IoDispatcher noAlignmentLines = IoDispatcher.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Each composable branch breaks out of the switch and returns this Unit instance.
        Unit unit = Unit.INSTANCE;
        // Each variant is the body of a separate composable or layout lambda.
        switch (variant) {
            case 0: {
                // The first argument is the ImageSource, the second the Composer, and the third
                // the changed-flags integer. A null or non-Integer third argument fails at the
                // cast or at unboxing.
                final ImageSource imageSource = (ImageSource) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                // When both bits of mask 6 are clear, the composer is asked about the source. It
                // ORs in 4 if imageSource changed and 2 otherwise, so an intValue of 0 with a
                // changed source becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(imageSource) ? 4 : 2;
                }
                // shouldExecute receives bit 0 and whether the bits under mask 19 differ from 18.
                // For example, an intValue of 18 makes the second argument false. When
                // shouldExecute returns false, the group is skipped and no box is emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The modifier chain is padded through paddingAxes with 0 and
                    // Dimens.ROW_PADDING, then combined with Sizing.FILL. It is sized with
                    // Dimens.ROW_HEIGHT and finally painted with imageSource.color in
                    // SizeKt.RECT_SHAPE.
                    Boxes.box(Backgrounds.background(Sizing.sized(SizeKt.paddingAxes(modifierCompanion, 0.0F, Dimens.ROW_PADDING, 1).then(Sizing.FILL), Dimens.ROW_HEIGHT), imageSource.color, SizeKt.RECT_SHAPE), composer, 0);
                    // break leaves the whole switch, not just the if, so control goes on to return
                    // unit.
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                // In the measure variants, the first argument is the MeasureContext, the second
                // the child, and the third a ConstraintsValue whose value field holds the raw
                // constraints long.
                MeasureContext scope = (MeasureContext) first;
                MeasurableItem measurable = (MeasurableItem) second;
                long constraints = ((ConstraintsValue) third).value;
                // roundToPx turns 10 into whole pixels for the current density. Shifting left by
                // one doubles that value to cover both sides.
                int padding = scope.roundToPx(10.0F);
                int doublePadding = padding << 1;
                // The child is measured with the width constraint offset by twice the padding, and
                // the layout reports the child's width minus that amount. For example, if
                // roundToPx gives 25 then doublePadding is 50, and a child 350 px wide yields a layout 300 px
                // wide.
                PlacedItem placed = measurable.measure(ConstraintsUtil.offset(doublePadding, 0, constraints));
                // The placer receives the single-side padding, not doublePadding, so the child is shifted by
                // one padding width.
                return scope.layout(placed.width - doublePadding, placed.height, noAlignmentLines, new PaddingPlacer(placed, padding, (byte) 1));
            }
            // Vertical counterpart of variant 1. offset(0, doublePadding) touches only the height
            // constraint, and the reported height is the child's height minus doublePadding. With
            // a 25 px padding, a child 350 px tall gives a layout 300 px tall, and the width
            // passes through unchanged.
            case 2: {
                MeasureContext scope = (MeasureContext) first;
                MeasurableItem measurable = (MeasurableItem) second;
                long constraints = ((ConstraintsValue) third).value;
                int padding = scope.roundToPx(10.0F);
                int doublePadding = padding << 1;
                PlacedItem placed = measurable.measure(ConstraintsUtil.offset(0, doublePadding, constraints));
                // Unlike variant 1, the PaddingPlacer here is built with byte 0, while still
                // receiving the single-side padding.
                return scope.layout(placed.width, placed.height - doublePadding, noAlignmentLines, new PaddingPlacer(placed, padding, (byte) 0));
            }
            case 3: {
                MeasureContext scope = (MeasureContext) first;
                // The child is measured with the incoming constraints unchanged, so the layout
                // takes exactly the child's size.
                PlacedItem placed = ((MeasurableItem) second).measure(((ConstraintsValue) third).value);
                // Besides the PlaceBlock that places the child, layoutWithRulers also gets a
                // RulerBlock built with byte 17.
                return scope.layoutWithRulers(placed.width, placed.height, noAlignmentLines, new RulerBlock((byte) 17), new PlaceBlock(placed, (byte) 3));
            }
            case 4: {
                // In the button variants, the first argument is the ButtonScope, the second the
                // Composer, and the third the flags. scope.getClass() only dereferences the scope,
                // so a null scope throws NullPointerException here.
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                // The button variants test mask 17 against 16 instead of 19 against 18. When
                // shouldExecute returns false, the group is skipped and no text is emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = "\u91cd\u8bd5";
                    // Literal labels pass 6 and mask 262142. Variants 17 to 20, which read their
                    // label from resources, pass 0 in that position instead.
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 5: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = "\u5168\u9009";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 6: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = "\u9009\u672a\u8bfb";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 7: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Variant 13 uses the same literal as this variant.
                    String label = "\u53d6\u6d88";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 8: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = "\u641c\u7d22\u5176\u4ed6\u6e90";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 9: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Variant 25 uses the same literal as this variant.
                    String label = "\u5173\u95ed";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 10: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = "\u5168\u90e8\u6682\u505c";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 11: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = "\u5168\u90e8\u7ee7\u7eed";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 12: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = "\u5220\u9664";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 13: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = "\u53d6\u6d88";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 14: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = "\u8be6\u60c5";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 15: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = "\u6682\u505c";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 16: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Same literal as variant 4, and variant 21 repeats it as well.
                    String label = "\u91cd\u8bd5";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 17: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Variants 17 to 20 resolve their label through StringResources.string with an
                    // Android string resource id. All the other labels are fixed literals.
                    String label = StringResources.string(R.string.proxy_import, composer);
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 18: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = StringResources.string(R.string.proxy_restore_default, composer);
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 19: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = StringResources.string(R.string.online_confirm, composer);
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 20: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = StringResources.string(R.string.online_cancel, composer);
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 21: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Same literal as variants 4 and 16, drawn the same way.
                    String label = "\u91cd\u8bd5";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 22: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = "\u8fd4\u56de";
                    // Variants 22 and 26 pass PaletteColors.white as the color argument, along
                    // with 390 and mask 262138 instead of 6 and 262142.
                    long color = PaletteColors.white;
                    Texts.text(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 23: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = "\u4e0a\u4e00\u8bdd";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 24: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = "\u4e0b\u4e00\u8bdd";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 25: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = "\u5173\u95ed";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 26: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Same literal as variants 4, 16 and 21, but drawn in white like variant 22.
                    String label = "\u91cd\u8bd5";
                    long color = PaletteColors.white;
                    Texts.text(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 27: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = "\u6e05\u7a7a";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 28: {
                // Variant 28 receives an ItemScope instead of a ButtonScope. Otherwise it uses the
                // same flag test as the button variants.
                final ItemScope itemScope = (ItemScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier padded = SizeKt.padding(modifierCompanion, 12.0F);
                    // The click handler is created once and kept in the composer's remembered
                    // slot, so later recompositions hand the same ActionLambda to clickable.
                    Object remembered = composer.rememberedValue();
                    // ComposerSentinels.EMPTY marks a slot with nothing remembered yet. Only then
                    // is an ActionLambda with byte 18 built and stored.
                    if (remembered == ComposerSentinels.EMPTY) {
                        remembered = new ActionLambda((byte) 18);
                        composer.updateRememberedValue(remembered);
                    }
                    // The text sits in a modifier padded by 12 and made clickable with the
                    // remembered handler. It passes mask 262140, unlike the 262142 of the plain
                    // label branches.
                    Texts.text("\u5176\u4ed6\u7247\u6e90\u8fd8\u5728\u641c\u2026", Clickables.clickable(padded, false, null, (EffectBlock) remembered, 15), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262140);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Any byte outside 0 to 28 lands here and draws the fallback literal label with the
            // same flags as the other literal labels.
            default: {
                final ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String label = "\u7247\u6e90\u7ba1\u7406\uff08\u5f00\u5173\u3001\u6392\u5e8f\u3001\u76f4\u8fde\u3001\u6d4b\u901f\uff09";
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Measure variants 1 to 3 return their layout result directly and never reach this line.
        return unit;
    }
}
