// Stand-in for kotlin.io's File.readText (UTF-8).
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

public final class TextFiles {
    private TextFiles() {
    }

    public static String readText(File file) {
        return FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }
}
