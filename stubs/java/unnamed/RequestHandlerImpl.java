// Stand-in for Coil's BitmapFactoryDecoder: decodes with android.graphics.BitmapFactory, at most as many
// at once as the shared semaphore allows.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class RequestHandlerImpl implements RequestHandler {
    public final Object payload;
    public final ProcessingConfig options;
    public final SharedStore store;
    public final HandlerOptions exif;

    public RequestHandlerImpl(Object payload, ProcessingConfig options, SharedStore store, HandlerOptions exif) {
        this.payload = payload;
        this.options = options;
        this.store = store;
        this.exif = exif;
    }

    @Override
    public Bitmap decode() {
        store.acquireUninterruptibly();
        try {
            byte[] bytes = (byte[]) payload;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                throw new IllegalStateException("BitmapFactory could not decode the image (" + bytes.length + " bytes)");
            }
            return bitmap;
        } finally {
            store.release();
        }
    }
}
