// Stand-in for OkHttp's ResponseBody: the response stream and its charset.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class HttpBody implements Closeable {
    private final InputStream stream;
    private final Charset charset;

    public HttpBody(InputStream stream, Charset charset) {
        this.stream = stream;
        this.charset = charset;
    }

    public InputStream stream() {
        return stream;
    }

    /** The charset named by Content-Type, else UTF-8. */
    public Charset encoding() {
        return charset;
    }

    /** Reads the whole body. */
    public byte[] bytes() throws IOException {
        // OkHttp's ResponseBody.bytes closes the body once it is read; this leaves the stream
        // open, so close must still be called.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = stream.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public String string() throws IOException {
        return new String(bytes(), charset);
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
