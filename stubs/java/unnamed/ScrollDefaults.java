// Stand-in for a merged singleton of foundation's scroll defaults (ReaderUiUtils only makes it); the byte
// picks the member it stands for.
package unnamed;

public final class ScrollDefaults {
    public final byte kind;

    public ScrollDefaults(byte kind) {
        this.kind = kind;
    }
}
