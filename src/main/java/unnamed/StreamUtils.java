/*
 * Reads a whole stream into a string with a byte cap; this method never closes the stream, which
 * stays the caller's to close.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class StreamUtils {
    private StreamUtils() {
    }

    /** Reads the stream as text, or returns null when it holds more than limit bytes. */
    public static String readLimited(InputStream in, Charset charset, int limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            // Checked before each write, so at most limit bytes are ever buffered. With a limit of
            // 10000, reads of 8192 and then 2000 total 10192, so it returns null.
            if (out.size() + n > limit) {
                return null;
            }
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), charset);
    }
}
