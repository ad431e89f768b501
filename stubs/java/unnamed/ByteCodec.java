// Stand-in for Compose's staticCompositionLocalOf(default) as CodecHolder builds it; see LocalKey.
package unnamed;

public class ByteCodec extends LocalKey {
    public ByteCodec(Object defaultFactory, byte kind) {
        super(defaultFactory);
    }
}
