// Stand-in for Coil's Decoder: turns fetched bytes into a bitmap.
package unnamed;

import android.graphics.Bitmap;

public interface Decoder {
    /**
     * This decode blocks and yields only a Bitmap, unlike Coil's suspending decode, which returns
     * a DecodeResult.
     */
    Bitmap decode() throws Exception;
}
