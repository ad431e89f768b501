// Stand-in for Coil's SourceFetchResult: the fetched bytes of an image.
package unnamed;

public final class SourceFetchResult {
    /** The encoded image, a byte[]. */
    public final Object payload;

    public SourceFetchResult(Object payload) {
        this.payload = payload;
    }
}
