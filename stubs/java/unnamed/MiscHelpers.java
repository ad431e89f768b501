// Stand-in for kotlin.time's Long.toDuration(unit) (durations here are longs counting nanoseconds,
// see Durations), and the modifier attach that CommonUtils.kt calls: pointer input and its
// dispose hook do nothing in this stand-in, so the modifier goes on unchanged.
package unnamed;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public final class MiscHelpers {
    private MiscHelpers() {
    }

    public static long toDuration(long value, DurationUnit unit) {
        // Kotlin's raw Duration value shifts nanoseconds left one bit; this returns them
        // unshifted, saturating.
        return DurationUnitKt.toTimeUnit(unit).toNanos(value);
    }

    public static UiModifier attach(UiModifier modifier, Object onDispose) {
        return modifier;
    }
}
