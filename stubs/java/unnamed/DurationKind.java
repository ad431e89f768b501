// Stand-in for kotlin.time.DurationUnit as CommonUtils.kt names it (kotlin's own values).
package unnamed;

import kotlin.time.DurationUnit;

public final class DurationKind {
    public static final DurationUnit NANOSECONDS = DurationUnit.NANOSECONDS;

    private DurationKind() {
    }
}
