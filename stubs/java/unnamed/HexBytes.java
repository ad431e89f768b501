// Stand-in for Okio's ByteString under the name PolicyKind's decodeHex/encodeUtf8 use.
package unnamed;

public final class HexBytes extends ByteData {
    public HexBytes(byte[] data) {
        super(data);
    }
}
