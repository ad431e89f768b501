/*
 * Downloads one page image and writes it through a temporary file. Any IOException is rethrown
 * from invoke so that PageFiles.createPage can catch it and try again.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function0;

/**
 * Saves one page (kind 2): fetches url from content and writes it into dir as name plus the
 * image's extension, e.g. "0001.jpg", through a hidden temporary file, so a half-written page
 * never counts as downloaded.
 */
public final class PageCreateTask implements Function0<Object> {
    public final String url;
    public final PageContent content;
    public final File dir;
    public final String name;

    public PageCreateTask(String url, PageContent content, File dir, String name, byte kind) {
        this.url = url;
        this.content = content;
        this.dir = dir;
        this.name = name;
    }

    @Override
    public Object invoke() {
        try {
            byte[] bytes = content.fetch(url);
            // The extension comes from DownloadCache based on url, and the final file name is name
            // plus that extension.
            File file = new File(dir, name + "." + DownloadCache.INSTANCE.imageExtension(url, null));
            // The temporary file sits in the same dir with a leading dot, such as ".0001.jpg.tmp";
            // a later attempt truncates and rewrites it.
            File tmp = new File(dir, "." + file.getName() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(bytes);
            }
            // A failed rename becomes an IOException, so it is retried like a failed fetch.
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot write " + file.getName());
            }
            return kotlin.Unit.INSTANCE;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
