// Stand-in for Okio's base64 alphabets.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Base64Alphabet {
    /** The standard alphabet of RFC 4648. */
    public static final byte[] standard =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);

    private Base64Alphabet() {
    }
}
