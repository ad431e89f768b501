// Stand-in for Coil's AsyncImagePainter.State: ImageIdle, ImageLoading, xd (success) or ImageError.
package unnamed;

public abstract class ImageState {
}
