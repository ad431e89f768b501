/*
 * Groups a file writer with static singletons. writeText writes the text to a sibling .tmp file,
 * syncs it and renames it onto the target, so a crash while writing leaves the target untouched.
 * metricsV29, shared by the V28 and V26 slots, computes window bounds. DEFAULT_SPEC supplies a
 * constant alpha of 1 and scale of 1.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes files atomically: the text goes to a temporary file that then replaces the target. Also
 * holds the window-bounds calculators for API levels before 30 and the default alpha/scale spec.
 */
public final class FileStore {
    public static final FileStore INSTANCE = new FileStore();

    /** Window bounds before API 30: the visible frame in multi-window mode, else the whole display. */
    public static final WindowMetricsCalculator metricsV29 = new WindowMetricsCalculator() {
        @Override
        public Rect computeBounds(Activity activity) {
            Rect rect = new Rect();
            // In multi-window mode the decor view's visible display frame is used; otherwise the
            // full physical display size from getRealSize, giving a rect that starts at 0,0.
            if (activity.isInMultiWindowMode()) {
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            } else {
                Point size = new Point();
                activity.getWindowManager().getDefaultDisplay().getRealSize(size);
                rect.set(0, 0, size.x, size.y);
            }
            return rect;
        }
    };
    /**
     * All three API slots share one calculator instance.
     */
    public static final WindowMetricsCalculator metricsV28 = metricsV29;
    public static final WindowMetricsCalculator metricsV26 = metricsV29;

    /** The spec of a FloatStateHolder with nothing animating: fully opaque, unscaled. */
    public static final SourceSpec DEFAULT_SPEC = () -> new FloatSource() {
        @Override
        public float getAlpha() {
            return 1.0F;
        }

        @Override
        public float getScale() {
            return 1.0F;
        }
    };

    public void writeText(File file, String text) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // The temporary file sits beside the target (books.json gets books.json.tmp), so the
        // rename stays within one directory.
        File tmp = new File(file.getPath() + ".tmp");
        try {
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
                // Forces the bytes to storage before the rename, so the file that replaces the
                // target is complete.
                out.getFD().sync();
            }
            // If the first rename fails, the target is deleted and the rename tried once more; a
            // second failure becomes an IOException handled below.
            if (!tmp.renameTo(file)) {
                file.delete();
                if (!tmp.renameTo(file)) {
                    throw new IOException("cannot replace " + file);
                }
            }
        } catch (IOException e) {
            // Every failure removes the temporary file and rethrows the IOException unchecked,
            // which is why writeText declares no throws clause.
            tmp.delete();
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
