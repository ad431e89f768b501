// Stand-in for Compose geometry Size.isUnspecified.
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean isUnspecified(long size) {
        return size == PackedSize.UNSPECIFIED;
    }
}
