// Stand-in for Okio's RealBufferedSink: a buffered UTF-8 writer over a stream.
package unnamed;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Offers only writeUtf8, flush and close, unlike Okio's much fuller RealBufferedSink.
 */
public final class yp1 implements Closeable {
    private final OutputStream out;

    public yp1(OutputStream sink) {
        this.out = new BufferedOutputStream(sink);
    }

    public yp1 writeUtf8(String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
