// Stand-in for Coil's ExifOrientationStrategy. The loader uses IGNORE: pages are shown as stored.
package unnamed;

public final class ExifOrientationStrategy {
    public static final ExifOrientationStrategy IGNORE = new ExifOrientationStrategy();

    private ExifOrientationStrategy() {
    }
}
