// Stand-in for a merged library singleton ReaderUiUtils makes with a value and a byte (unidentified; no
// file reads it).
package unnamed;

public final class TabState {
    public final Object value;
    public final byte kind;

    public TabState(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
