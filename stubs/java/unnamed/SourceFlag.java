// Stand-in for an unidentified library flag object (ReaderUiUtils.defaultFlag).
package unnamed;

public final class SourceFlag {
    public final boolean value;

    public SourceFlag(boolean value) {
        this.value = value;
    }
}
