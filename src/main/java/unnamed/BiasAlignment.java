/*
 * Computes the offset that places a box of one size inside a box of another size according to two
 * bias values. Both sizes and the result pack two 32-bit ints into one long, with width or x in
 * the high half and height or y in the low half. For any direction other than Ltr the horizontal
 * bias is mirrored. Equality, hashing and the string form depend only on the two biases.
 */
package unnamed;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long fullSize, long size, LayoutDirection layoutDirection) {
        // Sizes are packed as width in the high 32 bits and height in the low 32 bits
        int fullHeight = (int) (fullSize & 4294967295L);
        int height = (int) (size & 4294967295L);
        // Half of height minus fullHeight, scaled below by bias + 1: bias -1 gives 0 and bias 1
        // gives the whole difference; e.g. height 40 in fullHeight 100 with vertical bias 0 gives
        // (0 + 1) * (-60 / 2) = -30.
        float halfHeightDiff = (float) (height - fullHeight) / 2.0F;

        int fullWidth = (int) (fullSize >> 32);
        int width = (int) (size >> 32);
        float bias;
        if (layoutDirection == LayoutDirection.Ltr) {
            bias = this.horizontalBias;
        } else {
            // Mirrors the bias for every direction other than Ltr, so the same bias value points
            // to the opposite side.
            bias = this.horizontalBias * -1.0F;
        }

        float x = (bias + 1.0F) * ((float) (width - fullWidth) / 2.0F);
        float y = (this.verticalBias + 1.0F) * halfHeightDiff;

        // Math.round on a float yields an int; masking y to its low 32 bits keeps a negative y
        // from sign-extending over the x bits.
        return (long) Math.round(x) << 32 | (long) Math.round(y) & 4294967295L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BiasAlignment)) {
            return false;
        } else {
            BiasAlignment biasAlignment = (BiasAlignment) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
            // equals consistent with Float.hashCode.
            if (Float.compare(horizontalBias, biasAlignment.horizontalBias) != 0) {
                return false;
            }
            return Float.compare(verticalBias, biasAlignment.verticalBias) == 0;
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(horizontalBias);
        return Float.hashCode(verticalBias) + result * 31;
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
