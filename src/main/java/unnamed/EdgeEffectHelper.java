/*
 * Splits a packed two-axis scroll delta between edge stretch effects and the scroll logic reached
 * through the state's owner. applyOverscroll records the source as the state's mode. It then
 * either scrolls directly (no effects, an inactive state or an unspecified size) or runs three
 * phases: stretched edges absorb delta that moves against them, the rest goes to performScroll,
 * and in mode 1 any leftover pulls the edges. Showing edges are then released on matching motion,
 * and the effects are invalidated when anything visibly changed. The result is the delta taken by
 * the edges plus the delta taken by the scroll.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class EdgeEffectHelper {
    /**
     * Shared with the caller; each applyOverscroll call writes its mode and reads its effects and
     * pending value.
     */
    public final OverscrollState state;

    public EdgeEffectHelper(OverscrollState overscrollState) {
        this.state = overscrollState;
    }

    // Offsets are packed as float bits: x in the high 32 bits, y in the low 32 bits.
    public final long applyOverscroll(int source, long scrollDelta) {
        OverscrollState overscrollState = this.state;
        // The mode is stored on the state before any early return, and is read back as mode below.
        overscrollState.mode = (byte) source;
        EdgeEffects edgeEffects = overscrollState.effects;
        // Without effects, or while the state reports inactive, the whole delta goes to the
        // state's own performScroll with the given source, and nothing is stretched.
        if (edgeEffects == null || !overscrollState.isActive()) {
            return overscrollState.performScroll(overscrollState.pending, scrollDelta, source);
        }
        byte mode = overscrollState.mode;
        // Later scrolls go through the owner's flingState and use that object's pending value and
        // mode, not this state's.
        OverscrollState scrollLogic = (OverscrollState) overscrollState.owner.flingState;
        EdgeDirections edgeDirections = edgeEffects.edges;
        // With no known size the edge phases are skipped and the delta is scrolled unchanged.
        if (SizeUtils.isUnspecified(edgeEffects.size)) {
            long direct = scrollLogic.performScroll(scrollLogic.pending, scrollDelta, scrollLogic.mode);
            return new PackedVector2(direct).packed;
        }
        // Until the flag is set, each stretched edge gets one zero-length pull; setting finished
        // keeps later calls from repeating it.
        if (!edgeEffects.finished) {
            if (EdgeDirections.isStretched(edgeDirections.left)) {
                edgeEffects.pullLeft(0L);
            }
            if (EdgeDirections.isStretched(edgeDirections.top)) {
                edgeEffects.pullTop(0L);
            }
            if (EdgeDirections.isStretched(edgeDirections.bottom)) {
                edgeEffects.pullBottom(0L);
            }
            if (EdgeDirections.isStretched(edgeDirections.right)) {
                edgeEffects.pullRight(0L);
            }
            edgeEffects.finished = true;
        }
        // In mode 2 edges are pulled with four times the delta, and what they absorb is divided
        // back by four: a y of -10 becomes -40, and a pull returning -20 gives a consumedY of -5.
        float pullScale = mode == 2 ? 4.0f : 1.0f;
        long scaledDelta = PackedVector2.scale(pullScale, scrollDelta);
        int yBits = (int) (scrollDelta & 4294967295L);
        float consumedY;
        if (Float.intBitsToFloat(yBits) != 0.0f) {
            // A negative y is only taken by a stretched bottom edge and a positive y by a
            // stretched right edge; in every other case no y is consumed here.
            if (EdgeDirections.isStretched(edgeDirections.bottom) && Float.intBitsToFloat(yBits) < 0.0f) {
                float pulledBottom = edgeEffects.pullBottom(scaledDelta);
                // When the pull relaxed the edge completely, its effect is finished.
                if (!EdgeDirections.isStretched(edgeDirections.bottom)) {
                    edgeDirections.bottomEffect().finish();
                }
                // If the pull took the whole scaled delta, the original y is returned as is, which
                // avoids a rounding error from dividing by pullScale.
                consumedY = pulledBottom == Float.intBitsToFloat((int) (scaledDelta & 4294967295L)) ? Float.intBitsToFloat(yBits) : pulledBottom / pullScale;
            } else if (EdgeDirections.isStretched(edgeDirections.right) && Float.intBitsToFloat(yBits) > 0.0f) {
                float pulledRight = edgeEffects.pullRight(scaledDelta);
                if (!EdgeDirections.isStretched(edgeDirections.right)) {
                    edgeDirections.rightEffect().finish();
                }
                consumedY = pulledRight == Float.intBitsToFloat((int) (scaledDelta & 4294967295L)) ? Float.intBitsToFloat(yBits) : pulledRight / pullScale;
            } else {
                consumedY = 0.0f;
            }
        } else {
            consumedY = 0.0f;
        }
        // The arithmetic shift and the int cast keep the high 32 bits, which hold x.
        int xBits = (int) (scrollDelta >> 32);
        float consumedX;
        if (Float.intBitsToFloat(xBits) != 0.0f) {
            // x mirrors y: a negative x goes to a stretched left edge and a positive x to a
            // stretched top edge.
            if (EdgeDirections.isStretched(edgeDirections.left) && Float.intBitsToFloat(xBits) < 0.0f) {
                float pulledLeft = edgeEffects.pullLeft(scaledDelta);
                if (!EdgeDirections.isStretched(edgeDirections.left)) {
                    edgeDirections.leftEffect().finish();
                }
                if (pulledLeft == Float.intBitsToFloat((int) (scaledDelta >> 32))) {
                    consumedX = Float.intBitsToFloat(xBits);
                } else {
                    consumedX = pulledLeft / pullScale;
                }
            } else if (!EdgeDirections.isStretched(edgeDirections.top) || !(Float.intBitsToFloat(xBits) > 0.0f)) {
                consumedX = 0.0f;
            } else {
                float pulledTop = edgeEffects.pullTop(scaledDelta);
                if (!EdgeDirections.isStretched(edgeDirections.top)) {
                    edgeDirections.topEffect().finish();
                }
                if (pulledTop == Float.intBitsToFloat((int) (scaledDelta >> 32))) {
                    consumedX = Float.intBitsToFloat(xBits);
                } else {
                    consumedX = pulledTop / pullScale;
                }
            }
        } else {
            consumedX = 0.0f;
        }
        // Repacks the consumed pair in the same x-high, y-low layout as the input.
        long consumed = (((long) Float.floatToRawIntBits(consumedX)) << 32) | (((long) Float.floatToRawIntBits(consumedY)) & 4294967295L);
        // Any absorption by an edge changes its stretch, so the effects are redrawn.
        if (!PackedVector2.equal(consumed, 0L)) {
            edgeEffects.invalidate();
        }
        // remaining is what the edges left, used is what the scroll took from it, and leftover is
        // what neither took.
        long remaining = PackedVector2.subtract(scrollDelta, consumed);
        long scrolled = scrollLogic.performScroll(scrollLogic.pending, remaining, scrollLogic.mode);
        long used = new PackedVector2(scrolled).packed;
        long leftover = PackedVector2.subtract(remaining, used);
        // When the scroll moved content while some edge is still stretched, the stretch is
        // animated back.
        if ((Float.intBitsToFloat((int) (remaining >> 32)) != 0.0f || Float.intBitsToFloat((int) (remaining & 4294967295L)) != 0.0f)
                && (Float.intBitsToFloat((int) (used >> 32)) != 0.0f || Float.intBitsToFloat((int) (4294967295L & used)) != 0.0f)
                && (EdgeDirections.isStretched(edgeDirections.left) || EdgeDirections.isStretched(edgeDirections.bottom) || EdgeDirections.isStretched(edgeDirections.top) || EdgeDirections.isStretched(edgeDirections.right))) {
            edgeEffects.animateRelease();
        }
        boolean needsInvalidate = false;
        // Only mode 1 turns leftover into new stretch: a positive x pulls left, a negative x pulls
        // top, a positive y pulls bottom and a negative y pulls right. Residue within 0.5 of zero
        // is ignored, so a leftover x of 0.3 pulls nothing.
        if (mode == 1) {
            boolean pulledX;
            if (Float.intBitsToFloat((int) (leftover >> 32)) > 0.5f) {
                edgeEffects.pullLeft(leftover);
                pulledX = true;
            } else if (Float.intBitsToFloat((int) (leftover >> 32)) < -0.5f) {
                edgeEffects.pullTop(leftover);
                pulledX = true;
            } else {
                pulledX = false;
            }
            boolean pulledY;
            if (Float.intBitsToFloat((int) (leftover & 4294967295L)) > 0.5f) {
                edgeEffects.pullBottom(leftover);
                pulledY = true;
            } else if (Float.intBitsToFloat((int) (leftover & 4294967295L)) < -0.5f) {
                edgeEffects.pullRight(leftover);
                pulledY = true;
            } else {
                pulledY = false;
            }
            needsInvalidate = pulledX || pulledY;
        }
        // When there was delta to pass on, each showing edge whose sign matches the original delta
        // is released; these checks use the input delta, not remaining.
        if (!PackedVector2.equal(remaining, 0L)) {
            boolean released;
            if (EdgeDirections.isShowing(edgeDirections.left) && Float.intBitsToFloat(xBits) < 0.0f) {
                EdgeEffect effect = edgeDirections.leftEffect();
                float delta = Float.intBitsToFloat(xBits);
                // A ThresholdEdgeEffect releases only once its summed deltas exceed its threshold
                // in magnitude: with a threshold of 10, deltas of -4 each release on the third
                // call, at -12.
                if (effect instanceof ThresholdEdgeEffect) {
                    ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                    if (Math.abs(thresholdEffect.accumulated += delta) > thresholdEffect.threshold) {
                        thresholdEffect.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                // released records whether the edge still shows after the attempt, which means it
                // must be redrawn.
                released = EdgeDirections.isShowing(edgeDirections.left);
            } else {
                released = false;
            }
            if (EdgeDirections.isShowing(edgeDirections.top) && Float.intBitsToFloat(xBits) > 0.0f) {
                EdgeEffect effect = edgeDirections.topEffect();
                float delta = Float.intBitsToFloat(xBits);
                if (effect instanceof ThresholdEdgeEffect) {
                    ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                    if (Math.abs(thresholdEffect.accumulated += delta) > thresholdEffect.threshold) {
                        thresholdEffect.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                released = released || EdgeDirections.isShowing(edgeDirections.top);
            }
            if (EdgeDirections.isShowing(edgeDirections.bottom) && Float.intBitsToFloat(yBits) < 0.0f) {
                EdgeEffect effect = edgeDirections.bottomEffect();
                float delta = Float.intBitsToFloat(yBits);
                if (effect instanceof ThresholdEdgeEffect) {
                    ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                    if (Math.abs(thresholdEffect.accumulated += delta) > thresholdEffect.threshold) {
                        thresholdEffect.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                released = released || EdgeDirections.isShowing(edgeDirections.bottom);
            }
            if (EdgeDirections.isShowing(edgeDirections.right) && Float.intBitsToFloat(yBits) > 0.0f) {
                EdgeEffect effect = edgeDirections.rightEffect();
                float delta = Float.intBitsToFloat(yBits);
                if (effect instanceof ThresholdEdgeEffect) {
                    ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                    if (Math.abs(thresholdEffect.accumulated += delta) > thresholdEffect.threshold) {
                        thresholdEffect.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                released = released || EdgeDirections.isShowing(edgeDirections.right);
            }
            needsInvalidate = released || needsInvalidate;
        }
        if (needsInvalidate) {
            edgeEffects.invalidate();
        }
        // leftover is not part of the result; the caller sees only what the edges and the scroll
        // consumed.
        return PackedVector2.add(consumed, used);
    }
}
