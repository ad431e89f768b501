// Stand-in for Coil's SourceFetchResult: the fetched bytes of an image.
package unnamed;

public final class RequestData {
    /** The encoded image, a byte[]. */
    public final Object payload;

    public RequestData(Object payload) {
        this.payload = payload;
    }
}
