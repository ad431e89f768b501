/*
 * Exposes a single static ByteCodec instance, created once when the class initializes.
 */
package unnamed;

public abstract class CodecHolder {
    public static final ByteCodec CODEC = new ByteCodec(
        new ByteIdSupplier((byte) 19), (byte) 0);
}
