package unnamed;

/**
 * Holds one ByteCodec, built once at class initialisation and shared by every caller.
 */
public abstract class SharedDefaults {
    public static final ByteCodec sharedInstance;
    public static final PointValue UNSPECIFIED_POINT = new PointValue(Float.NaN, Float.NaN);

    static {
        sharedInstance = new ByteCodec(new ByteIdSupplier((byte) 2), (byte) 0);
    }
}
