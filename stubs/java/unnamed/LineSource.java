// Stand-in for Okio's BufferedSource as the HTTP/1 header reader uses it.
package unnamed;

public interface LineSource {
    /** Reads one line, without its line break, of at most limit bytes. */
    String readLine(long limit);
}
