// Stand-in for Coil's BitmapFactoryDecoder: decodes with android.graphics.BitmapFactory, at most as many
// at once as the shared semaphore allows.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.concurrent.Semaphore;

public final class BitmapFactoryDecoder implements Decoder {
    public final Object payload;
    public final ProcessingConfig options;
    public final Semaphore store;
    public final ExifOrientationStrategy exif;

    public BitmapFactoryDecoder(Object payload, ProcessingConfig options, Semaphore store, ExifOrientationStrategy exif) {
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
            // Ignores options and exif, so there is no sampling or EXIF rotation, both of which
            // Coil's decoder applies.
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
