package unnamed;

/**
 * Holds one v50, built once at class initialisation and shared by every caller.
 */
public abstract class SharedDefaults {
    public static final v50 sharedInstance;
    public static final PointValue UNSPECIFIED_POINT = new PointValue(Float.NaN, Float.NaN);

    static {
        hu0 source = new hu0((byte) 2);
        sharedInstance = new v50(source, (byte) 0);
    }
}
