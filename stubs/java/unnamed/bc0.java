// Stand-in for the iterator of kotlin.io.FileTreeWalk under the name the app's files use.
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class bc0 implements Iterator<File> {
    private final Iterator<File> files;

    public bc0(jz walk) {
        this.files = walk.iterator();
    }

    @Override
    public boolean hasNext() {
        return files.hasNext();
    }

    @Override
    public File next() {
        return files.next();
    }
}
