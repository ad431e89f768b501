// Stand-in for Okio's ByteString: an immutable byte sequence.
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ByteData {
    public final byte[] data;
    /** The text the bytes were made from, when known. */
    public String utf8;

    public ByteData(byte[] data) {
        this.data = data;
    }

    /** The digest of the bytes by the named algorithm, e.g. "SHA-256". */
    public ByteData digest(String algorithm) {
        try {
            return new ByteData(MessageDigest.getInstance(algorithm).digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }
}
