// Stand-in for Coil's AsyncImagePainter.State.Loading.
package unnamed;

public final class ImageLoading extends ImageState {
    /**
     * Coil's Loading carries a painter; this one instance has none.
     */
    public static final ImageLoading INSTANCE = new ImageLoading();

    private ImageLoading() {
    }
}
