// Stand-in for Compose unit TextUnit: a float with a unit type packed in a long (type in the high 32
// bits: 0 unspecified, 1 sp, 2 em; the float bits low).
package unnamed;

public final class TimeInfo {
    public static final long TYPE_UNSPECIFIED = 0L;
    public static final long TYPE_SP = 1L << 32;
    public static final long TYPE_EM = 2L << 32;
    public static final long UNSPECIFIED = pack(Float.NaN, TYPE_UNSPECIFIED);
    public static final UnitType[] unitTypes = {new UnitType(TYPE_UNSPECIFIED), new UnitType(TYPE_SP), new UnitType(TYPE_EM)};

    public final long value;

    public TimeInfo(long value) {
        this.value = value;
    }

    public static long pack(float value, long type) {
        return type | ((long) Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(float value) {
        return pack(value, TYPE_SP);
    }

    public static long em(float value) {
        return pack(value, TYPE_EM);
    }

    public static float valueOf(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xFFFFFFFFL));
    }

    public static long typeOf(long unit) {
        return unit & 0xFF00000000L;
    }

    public static boolean isSp(long unit) {
        return typeOf(unit) == TYPE_SP;
    }

    public static boolean isEm(long unit) {
        return typeOf(unit) == TYPE_EM;
    }

    public static boolean isSpecified(long unit) {
        return typeOf(unit) != TYPE_UNSPECIFIED;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimeInfo && ((TimeInfo) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return isSp(value) ? valueOf(value) + ".sp" : isEm(value) ? valueOf(value) + ".em" : "Unspecified";
    }
}
