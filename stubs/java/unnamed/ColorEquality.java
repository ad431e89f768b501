// Stand-in for Compose graphics Color equality (the value-class equals).
package unnamed;

public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean equalsColor(long a, long b) {
        return a == b;
    }
}
