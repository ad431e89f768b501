// Stand-in for Okio's blackhole sink: takes every byte and keeps none.
package unnamed;

import java.io.OutputStream;

public final class dh extends OutputStream {
    @Override
    public void write(int b) {
    }

    @Override
    public void write(byte[] b, int off, int len) {
    }
}
