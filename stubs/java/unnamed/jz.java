// Stand-in for kotlin.io.FileTreeWalk under the name the app's files use: the files and directories
// under start, in the given direction (kotlin's own walk).
package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;

public final class jz implements Sequence<File> {
    private final Sequence<File> walk;

    public jz(File start, FileWalkDirection direction, byte unused) {
        this.walk = FilesKt.walk(start, direction);
    }

    @Override
    public Iterator<File> iterator() {
        return walk.iterator();
    }
}
