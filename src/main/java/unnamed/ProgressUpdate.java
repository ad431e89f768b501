/*
 * Immutable holder of a page count, whose toString gives a form such as ProgressUpdate(5).
 */
package unnamed;

/** Progress of a chapter download: count pages done. */
public final class ProgressUpdate {
    public final int count;

    public ProgressUpdate(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "ProgressUpdate(" + count + ")";
    }
}
