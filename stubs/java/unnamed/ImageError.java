// Stand-in for Coil's AsyncImagePainter.State.Error.
package unnamed;

public final class ImageError extends ImageState {
    /**
     * Coil's Error keeps a painter and an ErrorResult.
     */
    public final Throwable throwable;

    public ImageError(Throwable throwable) {
        this.throwable = throwable;
    }
}
