/*
 * Builds a BitmapFactoryDecoder for each fetched source result, passing its payload and processing
 * config together with the semaphore and EXIF orientation setting that every decoder from this
 * factory shares.
 */
package unnamed;

import java.util.concurrent.Semaphore;

public final class RequestFactory implements DecoderFactory {
    public final Semaphore store;
    public final ExifOrientationStrategy options;

    public RequestFactory(Semaphore store, ExifOrientationStrategy options) {
        this.store = store;
        this.options = options;
    }

    @Override
    public Decoder create(SourceFetchResult data, ProcessingConfig loader) {
        return new BitmapFactoryDecoder(
                data.payload,
                loader,
                store,
                options
        );
    }
}
