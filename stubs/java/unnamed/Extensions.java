// Stand-in for Compose's clickable as AppUtils names it, and okio's resolveDefaultParameter.
package unnamed;

public final class Extensions {
    /** okio's marker for "byteCount not given". */
    public static final int DEFAULT_BYTE_COUNT = -1234567890;

    private Extensions() {
    }

    public static i51 clickable(Modifier modifier, boolean enabled, Object label, Object onClick, int mask) {
        return ClickModifiers.clickable(modifier, enabled, label, onClick, mask);
    }

    /** The end offset: size when byteCount is the default marker, else byteCount. */
    public static int resolveEndOffset(int byteCount, int size) {
        return byteCount == DEFAULT_BYTE_COUNT ? size : byteCount;
    }
}
