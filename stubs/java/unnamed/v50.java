// Stand-in for Compose's staticCompositionLocalOf(default) under its short name; see LocalKey.
package unnamed;

public class v50 extends ByteCodec {
    public v50(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
