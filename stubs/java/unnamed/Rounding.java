// Stand-in for kotlin.math's roundToLong.
package unnamed;

import kotlin.math.MathKt;

public final class Rounding {
    private Rounding() {
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }
}
