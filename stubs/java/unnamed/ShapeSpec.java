// Stand-in for the kind-tagged constants PolicyKind keeps next to its own (ShapeSpec(kind)).
package unnamed;

public final class ShapeSpec {
    public final byte kind;

    public ShapeSpec(byte kind) {
        this.kind = kind;
    }
}
