// Stand-in for Okio's Path, over a java.io.File.
package unnamed;

import java.io.File;

public final class kh1 {
    public final File file;

    public kh1(File file) {
        this.file = file;
    }

    /** The child of this directory with the given name. */
    public kh1 e(String name) {
        return new kh1(new File(file, name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof kh1 && ((kh1) other).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public String toString() {
        return file.toString();
    }
}
