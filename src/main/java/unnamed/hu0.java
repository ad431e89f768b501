package unnamed;

/** ByteIdSupplier under its short name. */
public class hu0 extends ByteIdSupplier {
    public hu0(byte kind) {
        super(kind);
    }
}
