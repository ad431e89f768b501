package unnamed;

import java.io.File;

/** The newer release's APK is downloaded to file and waits to be installed. */
public final class UpdateDownloaded extends UpdateState {
    public final UpdateInfo info;
    public final File file;

    public UpdateDownloaded(UpdateInfo info, File file) {
        this.info = info;
        this.file = file;
    }

    @Override
    public String toString() {
        return "UpdateDownloaded(" + info + ")";
    }
}
