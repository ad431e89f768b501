// Stand-in for Coil's ExifOrientationStrategy. The loader uses IGNORE: pages are shown as stored.
package unnamed;

public final class HandlerOptions {
    public static final HandlerOptions IGNORE = new HandlerOptions();

    private HandlerOptions() {
    }
}
