// Stand-in for the end of Compose's withTransform as OpcodeDispatcher (case 23) names it: restore the
// canvas and the size saved before the transform.
package unnamed;

public final class DatabaseUtils {
    private DatabaseUtils() {
    }

    public static void restoreInterceptors(Database context, long size) {
        context.canvas().restore();
        context.setSize(size);
    }
}
