package unnamed;

public final class xf2 {

    /**
     * Raw unit value. b() names 0, 1 << 32 and 2 << 32; any other value prints as Invalid.
     */
    public final long a;

    public xf2(long a) {
        this.a = a;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    // Raw values: 0 unspecified, 1 << 32 sp, 2 << 32 em.
    public static String b(long v) {
        if (a(v, 0L)) return "Unspecified";
        if (a(v, 4294967296L)) return "Sp";
        if (a(v, 8589934592L)) return "Em";
        return "Invalid";
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof xf2)) {
            return false;
        }

        return this.a == ((xf2) other).a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        return b(this.a);
    }
}
