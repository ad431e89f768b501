/*
 * File filter that keeps entries whose name begins with the given prefix; the match is
 * case-sensitive and ignores whatever extension follows.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts the files whose name starts with prefix (e.g. "0001" for page 1 of any extension). */
public final class PrefixFileFilter implements FileFilter {
    private final String prefix;

    public PrefixFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File file) {
        return file.getName().startsWith(prefix);
    }
}
