// Stand-in for the restart block of ReaderUiUtils.subcomposeBox (kept only: recomposition reruns the root).
package unnamed;

public final class SubcomposeRestart {
    public final Object modifier;
    public final Object content;
    public final int changed;
    public final byte kind;

    public SubcomposeRestart(Object modifier, Object content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }
}
