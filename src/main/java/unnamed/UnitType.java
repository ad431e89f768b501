/*
 * Wraps a raw long unit code with value equality and a readable name.
 */
package unnamed;

public final class UnitType {

    /**
     * Raw unit value. toString(long) names 0, 1 << 32 and 2 << 32; any other value prints as Invalid.
     */
    public final long type;

    public UnitType(long type) {
        this.type = type;
    }

    /**
     * Plain equality of raw codes; toString(long) uses it for each comparison.
     */
    public static boolean a(long first, long second) {
        return first == second;
    }

    // Raw values: 0 unspecified, 1 << 32 sp, 2 << 32 em.
    public static String toString(long v) {
        if (a(v, 0L)) return "Unspecified";
        if (a(v, 4294967296L)) return "Sp";
        if (a(v, 8589934592L)) return "Em";
        return "Invalid";
    }

    @Override
    public boolean equals(Object other) {
        // Equality looks only at the raw code, matching hashCode, so instances holding the same
        // code act as the same map key.
        if (!(other instanceof UnitType)) {
            return false;
        }

        return this.type == ((UnitType) other).type;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.type);
    }

    @Override
    public String toString() {
        return toString(this.type);
    }
}
