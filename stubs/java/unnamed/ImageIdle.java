// Stand-in for Coil's AsyncImagePainter.State.Empty: nothing requested yet.
package unnamed;

public final class ImageIdle extends ImageState {
    public static final ImageIdle INSTANCE = new ImageIdle();

    private ImageIdle() {
    }
}
